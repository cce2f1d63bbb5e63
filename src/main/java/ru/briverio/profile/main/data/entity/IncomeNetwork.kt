package ru.briverio.profile.main.data.entity

import java.math.BigDecimal
import kd.r_2
import xg.e_2

/**
 * All three properties are non-null, so IncomeNetworkJsonAdapter requires every key.
 */
@r_2(generateAdapter = true)
class IncomeNetwork(
        val amount: BigDecimal,
        val date: e_2,
        val kind: String
)
