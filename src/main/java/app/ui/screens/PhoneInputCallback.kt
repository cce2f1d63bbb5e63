/*
 * Forwards entered text to onPhoneEntered, then launches a jump of the list to its first item in
 * scope. The scroll therefore starts only after the forward returns.
 */
package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState

class PhoneInputCallback(
    private val onPhoneEntered: (String) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        onPhoneEntered(phoneNumber)
        scope.launch { listState.scrollToItem(0) }
    }
}
