/*
 * Events for showing a coupon, opening one by promo URI, or closing the modal.
 */
package app.traders

import app.coupon3.CouponUi

sealed interface CouponEvent {
    data class ShowCouponModal(val couponUi: CouponUi) : CouponEvent
    data class OpenCouponModal(val promoUri: String) : CouponEvent
    object CloseModal : CouponEvent
}
