/*
 * Builds the coupon card shown in the bottom sheet. It measures the sheet width with
 * BoxWithConstraints, picks a card height, then forwards the styled modifier and all inputs to
 * CouponSection. bottomSheetContent calls it with its promoValue as bannerText and shareDialog as
 * onClickCopy.
 */
package app.coupon2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

@Composable
internal fun BottomSheetInnerContent(
    isBannerCoupon: Boolean,
    coupon: String?,
    couponDescription: String,
    promoCode: String,
    bannerText: String,
    isCoupon: Boolean,
    showCloseIcon: () -> Unit,
    onClickCopy: () -> Unit
){
    BoxWithConstraints() {
        // Height stays unspecified when a non-banner sheet has no coupon
        val bannerHeight =
            if (isBannerCoupon) {
                // Banner coupons always get a third of the width, e.g. 420.dp gives 140.dp.
                maxWidth / 3
            } else {
                when (coupon){
                    // Float.NaN.dp is the value Compose uses as Dp.Unspecified.
                    null -> Float.NaN.dp
                    else -> maxWidth / 3
                }
            }

        // CouponSection takes these arguments by position in a different order from this
        // function's parameters, so keep the positions matched when editing either signature.
        CouponSection(
            Modifier
                .height(bannerHeight)
                .height(IntrinsicSize.Min)
                .background(AppColors.cardBackground, MaterialTheme.shapes.medium)
                .fillMaxWidth(1f)
                .padding(24.dp),
            isBannerCoupon, couponDescription, promoCode, bannerText, coupon, isCoupon, showCloseIcon, onClickCopy
        )
    }
}
