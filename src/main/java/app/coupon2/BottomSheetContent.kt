package app.coupon2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Content block handed to the modal bottom sheet
fun bottomSheetContent(
    isBannerCoupon: Boolean,
    coupon: String?,
    description: String,
    promoCode: String,
    promoValue: String,
    isCoupon: Boolean,
    showCloseIcon: () -> Unit,
    shareDialog: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    BottomSheetInnerContent(isBannerCoupon, coupon, description, promoCode, promoValue, isCoupon, showCloseIcon, shareDialog)
}
