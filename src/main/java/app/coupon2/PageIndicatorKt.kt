/*
 * Draws a row of 5.dp circular dots, one per page. The dot at selectedPage gets the selected
 * colour and the rest get the unselected colour.
 */
package app.coupon2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.DefaultSpacer
import app.ui.theme.AppColors

@Composable
fun PageIndicator(
    modifier: Modifier,
    selectedPage: Int,
    pageCount: Int
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // For pageCount 3 and selectedPage 1 this emits dot, spacer, highlighted dot, spacer, dot.
        // A pageCount of 0 draws nothing, and a selectedPage outside 0 until pageCount highlights
        // no dot.
        repeat(pageCount) { iteration ->
            val color =
                if (iteration == selectedPage) AppColors.indicatorSelected else AppColors.indicatorUnselected
            Box(
                modifier = Modifier
                    .size(5.dp)
                    .background(color, CircleShape)
            )
            if (iteration != pageCount-1){
                DefaultSpacer(padding = 5f)
            }

        }
    }
}
