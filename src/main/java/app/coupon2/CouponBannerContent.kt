/*
 * Draws one fixed promo coupon card inside a BoxWithConstraints. The scope's maximum height sets
 * the card's minimum height, and a full-width Column centres the card vertically.
 */
package app.coupon2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class CouponBannerContent {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // A third of the box height, e.g. 600.dp gives 200.dp. heightIn keeps the card from going
        // below it, and IntrinsicSize.Min otherwise fits the card to its content.
        val minHeight = scope.maxHeight / 3
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {
            // Padding comes after background, so the white shape also covers the 24.dp inset. The
            // other arguments are fixed texts, the code string, true and two no-op lambdas.
            CouponContent(
                Modifier
                    .heightIn(min = minHeight)
                    .height(IntrinsicSize.Min)
                    .background(Color.White, MaterialTheme.shapes.medium)
                    .fillMaxWidth(1f)
                    .padding(24.dp),
                "Скидка 25% на все товары Apple по промокоду DEMOCODE25",
                "до 31 октября 2024 г.",
                "При покупке смартфонов, планшетов, ноутбуков Apple - скидка 25%.",
                "DEMOCODE25",
                true,
                {},
                {}
            )
        }
    }
}
