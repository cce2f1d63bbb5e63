/*
 * Request body in which every field has a default, so an empty constructor call gives amount 0,
 * recurring off, provider "best2pay", enabled on and no insurance choice.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class PeldeRixFromWalletRequest(
    val amount: BigDecimal = BigDecimal(0),
    val recurring: Boolean = false,
    val provider: String = "best2pay",
    val enabled: Boolean = true,
    @Json(name = "card_protect_insurance")
    val peldeBexInsurance: Boolean? = null
)
