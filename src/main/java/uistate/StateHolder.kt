package uistate

import androidx.compose.material3.SnackbarHostState
import compose.ui.internal.UiEffectChannel

/** Holds a Compose screen's snackbar host and shows the effects sent to it. */
class StateHolder {
    val snackbarHostState = SnackbarHostState()

    suspend fun send(effect: UiEffectChannel) {
        when (effect) {
            is UiEffectChannel.ShowMessage -> snackbarHostState.showSnackbar(effect.message)
        }
    }
}
