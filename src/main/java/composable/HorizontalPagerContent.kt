/*
 * Maps a pager page index to one of two composables: 0 shows the first, 1 the second, and any
 * other index shows nothing.
 */
package composable

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

class HorizontalPagerContent(
    private val firstPage: @Composable () -> Unit,
    private val secondPage: @Composable () -> Unit
) {
    @Composable
    fun PagerScope.Content(page: Int) {
        when (page) {
            0 -> firstPage()
            1 -> secondPage()
        }
    }
}
