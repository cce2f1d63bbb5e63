/*
 * Holds one income entry read from JSON: an amount, its date and a kind string.
 */
package ru.briverio.profile.main.data.entity

import java.math.BigDecimal
import com.squareup.moshi.JsonClass as r_2
import org.threeten.bp.LocalDate as e_2

@r_2(generateAdapter = true)
class IncomeNetwork(
        val amount: BigDecimal,
        val date: e_2,
        val kind: String
)
