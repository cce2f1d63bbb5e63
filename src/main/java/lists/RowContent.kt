/*
 * Returns the per-row lambda for a lazy list: it reads the promo code at the given index, draws it
 * with a 1dp shadow in the theme's medium shape over a white background, then adds a 16dp gap
 * below.
 */
package lists

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import uikit.VerticalSpacer

fun RowContent(items: List<PromoCodeUi>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val shape = MaterialTheme.shapes.medium
    PromoCodeItem(
        modifier = Modifier
            .shadow(1.dp, shape)
            .background(Color.White, RectangleShape),
        promoCode = item)
    VerticalSpacer(16.dp)
}
