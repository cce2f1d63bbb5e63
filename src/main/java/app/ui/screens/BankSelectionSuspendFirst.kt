/*
 * When run from a coroutine, jumps the given list to its first item without animation.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListState

class BankSelectionSuspendFirst(private val listState: LazyListState) {

    suspend fun run() {
        listState.scrollToItem(0)
    }
}
