/*
 * Jumps the pager one page forward without animation, and does nothing on the last page.
 */
package ui.pager

import androidx.compose.foundation.pager.PagerState

class PagerForwardPagingCoroutine(
    private val state: PagerState
) {
    suspend fun performForwardPaging(){
        if (state.currentPage+1 < state.pageCount ){

            state.scrollToPage(state.currentPage+1)

        }
    }
}
