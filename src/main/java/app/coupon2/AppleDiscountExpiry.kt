/*
 * Shows the same Apple promo card as AppleDiscountBanner, but sets only the expiry title and promo
 * code and passes null for the banner and description text. Like AppleDiscountBanner, it sizes the
 * card from the enclosing BoxWithConstraints width and holds no state of its own.
 */
package app.coupon2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

@Composable
internal fun BoxWithConstraintsScope.AppleDiscountExpiry() {
    // Width divided by three, so a 300.dp wide scope yields a 100.dp card.
    val bannerHeight = maxWidth / 3

    Column(modifier = Modifier.fillMaxSize()) {
        // Remembered lambdas keep stable instances across recompositions.
        CouponContent(
            Modifier
                .height(bannerHeight)
                .height(IntrinsicSize.Min)
                .background(AppColors.cardBackground, MaterialTheme.shapes.medium)
                .fillMaxWidth(1f)
                .padding(24.dp),
            titleExpiry = "до 31 октября 2024 г.",
            bannerText = null,
            descriptionText = null,
            promoCode = "PromoSALE25",
            showClose = true,
            onClose = remember { { Unit } },
            onClickCopy = remember { {} }
        )
    }
}
