/*
 * Carries one trader site's fields through JSON and Android parcels, with fromCoupon defaulting to
 * false when a caller or the JSON omits it.
 */
package ru.briverio.core.entity.trader

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class TraderSiteUi(
    val id: String,
    val traderUrl: String,
    val saleChannel: SaleChannel,
    val shopName: String,
    val categories: String,
    val keys: String,
    val fromCoupon: Boolean = false
) : Parcelable
