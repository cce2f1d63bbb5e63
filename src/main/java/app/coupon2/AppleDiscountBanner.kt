/*
 * Shows a sample Apple promo coupon in a full-size column: CouponContent gets a fixed-height card
 * modifier plus banner text, an expiry title, a long description, the promo code and a close
 * button. The card height comes from the enclosing BoxWithConstraints width, so this can only be
 * called inside that scope.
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
internal fun BoxWithConstraintsScope.AppleDiscountBanner() {
    // One third of the available width, e.g. a 360.dp wide scope gives a 120.dp banner.
    val bannerHeight = maxWidth / 3

    Column(modifier = Modifier.fillMaxSize()) {
        // The callbacks are wrapped in remember so the same lambda instances survive recomposition
        // instead of being recreated each time.
        CouponContent(
            Modifier
                .height(bannerHeight)
                .height(IntrinsicSize.Min)
                .background(AppColors.cardBackground, MaterialTheme.shapes.medium)
                .fillMaxWidth(1f)
                .padding(24.dp),
            bannerText = "Скидка 25% на все товары Apple по промокоду PromoSALE25",
            titleExpiry = "до 31 октября 2024 г.",
            descriptionText = "При покупке смартфонов, планшетов, ноутбуков Apple - скидка 25%. При покупке смартфонов, планшетов, ноутбуков Apple - скидка 25%. При покупке смартфонов, планшетов, ноутбуков Apple - скидка 25%." +
                    "При покупке смартфонов, планшетов, ноутбуков Apple - скидка 25%." +
                    "При покупке смартфонов, планшетов, ноутбуков Apple - скидка 25%. ",
            promoCode = "PromoSALE25",
            showClose = true,
            onClose = remember { { Unit } },
            onClickCopy = remember { {} }
        )
    }
}
