/*
 * Exposes each banner composable as a BoxWithConstraintsScope lambda held in an object property,
 * so callers can pass a banner as slot content through one stable reference per banner.
 */
package app.coupon2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

object PromoBanners {
    val discountBanner: @Composable BoxWithConstraintsScope.() -> Unit = {
        DiscountBanner()
    }

    val couponBannerContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        CouponBannerContent()
    }

    val appleDiscountBanner: @Composable BoxWithConstraintsScope.() -> Unit = {
        AppleDiscountBanner()
    }

    val appleDiscountExpiry: @Composable BoxWithConstraintsScope.() -> Unit = {
        AppleDiscountExpiry()
    }
}
