/*
 * Chooses what to draw for each view state. Loading shows ActionContent at full width and 32% of
 * the available height. Loaded shows dialog content with retry and close actions. Error shows the
 * message with a close action only.
 */
package app.ui.components2

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ActionContent

@Composable
fun DownloadStateContent(
    targetState: BillingScheduleDetailsViewModel.ViewState,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    // The when is exhaustive over the sealed ViewState, so a new state needs a branch here.
    when (targetState) {
        BillingScheduleDetailsViewModel.ViewState.LoadingState -> {
            ActionContent(modifier = Modifier.fillMaxWidth().fillMaxHeight(fraction = 0.32F))
        }
        BillingScheduleDetailsViewModel.ViewState.LoadedState -> {
            DialogContent(
                onPrimary = onRetry,
                onSecondary = onClose,
            )
        }
        is BillingScheduleDetailsViewModel.ViewState.ErrorState -> {
            MessageWithAction(
                message = targetState.message,
                onAction = onClose,
            )
        }
    }
}
