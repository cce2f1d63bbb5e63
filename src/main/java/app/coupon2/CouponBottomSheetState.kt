/*
 * Holds the coupon sheet's loading flag and the coupon to show, if any.
 */
package app.coupon2

import app.coupon3.CouponUi

data class CouponBottomSheetState(
    val loading: Boolean = false,
    val couponUi: CouponUi? = null,
)
