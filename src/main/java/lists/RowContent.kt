package lists

import T0.y1_2
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.ui.components.VerticalSpacer
import p1.K_2
import p1.h0_2

/**
 * Every row, including the last, ends with a 16 spacer; index must be below items.size.
 */
fun RowContent(items: List<PromoCodeUi>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val shape = y1_2.a_5.current.c
    PromoCodeItem(
        modifier = Modifier
            .shadow(1.dp, shape)
            .background(K_2.f, h0_2.a),
        item = item)
    VerticalSpacer(16)
}
