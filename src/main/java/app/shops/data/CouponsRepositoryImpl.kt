/*
 * Loads a trader by id through ShopsApi and turns its coupons into Coupon objects, with the banner
 * URL chosen for the screen density from Context. An API failure or a missing coupon list yields
 * an empty list, not an error.
 */
package app.shops.data

import android.content.Context
import app.coupon.Coupon
import app.shops.remote.ShopsApi
import core.result.Either
import ru.briverio.core.entity.trader.TraderNetwork
import shops.domain.CouponsRepository

class CouponsRepositoryImpl(
    private val api: ShopsApi,
    private val context: Context
) : CouponsRepository {
    override suspend fun getCoupons(traderId: String): List<Coupon> =
        when (val result = api.getTrader(traderId)) {
            is Either.Failure -> emptyList()
            is Either.Success -> result.data.let { networkData: TraderNetwork ->
                networkData.coupons
                    ?.mapNotNull {
                        // Any exception while building a coupon, such as a null updatedAt or
                        // dateEnd, drops that coupon and keeps the others; a blank promo code
                        // becomes null.
                        runCatching {
                            Coupon(
                                imageUrl = it.banner?.urlForDensity(context),
                                priority = it.displayPriority,
                                updatedAt = it.updatedAt!!,
                                header = it.header,
                                comment = it.description,
                                promoCode = it.promocode?.takeIf(String::isNotBlank),
                                dateEnd = it.dateEnd!!.toLocalDate()
                            )
                        }.getOrNull()
                    } ?: emptyList()
            }
        }
}
