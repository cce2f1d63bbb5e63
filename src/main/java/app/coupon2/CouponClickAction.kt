/*
 * Turns a coupon handler into a no-argument click callback that passes its bound coupon.
 */
package app.coupon2

import app.coupon3.CouponUi

/**
 * @property onClick
 * @property coupon
 */
class CouponClickAction(
    private val onClick: (CouponUi) -> Unit,
    private val coupon: CouponUi
) : Function0<Unit> {

    override operator fun invoke() {

        onClick(coupon)
    }
}
