/*
 * Jumps the pager one page back without animation, and does nothing on page zero.
 */
package ui.pager

import androidx.compose.foundation.pager.PagerState

class PagerBackwardPagingCoroutine(
    private val state: PagerState
) {
    suspend fun performBackwardPaging(){
        if (state.currentPage-1 >= 0 ){

            state.scrollToPage(state.currentPage-1)

        }
    }
}
