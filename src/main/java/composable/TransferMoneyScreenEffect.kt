/*
 * Hides the keyboard held as scrollState, if there is one, then animates the pager held as
 * sheetState to the page numbered by the transfer type's ordinal.
 */
package composable

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.platform.SoftwareKeyboardController
import bank.TransferType

class TransferMoneyScreenEffect(
    private val scrollState: SoftwareKeyboardController?,
    private val sheetState: PagerState,
    private val mode: TransferType
) {
    suspend fun run() {
        scrollState?.hide()
        sheetState.animateScrollToPage(mode.ordinal)
    }
}
