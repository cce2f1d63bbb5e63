/*
 * Declares the suspending source of a trader's coupons, looked up by trader id.
 */
package shops.domain

import app.coupon.Coupon

interface CouponsRepository {

    suspend fun getCoupons(traderId: String): List<Coupon>
}
