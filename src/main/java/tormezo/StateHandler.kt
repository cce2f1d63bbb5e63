/*
 * Applies each DocumentState from ProtectDialogViewModel to a TormeZoUpdatedDialog's views.
 * Loading shows the animation and passes false for the content. Error and Success show the content
 * and pass true for the animation. Error then shows a long toast, and Success opens the PDF
 * stream.
 */
package tormezo

import android.widget.Toast
import ru.briverio.core.utils.saveStreamAndOpenPdf
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.R
import app.binding2.ProgressOverlayBinding

class StateHandler(dialog: TormeZoUpdatedDialog) : (ProtectDialogViewModel.DocumentState) -> Unit {
    val dialog: TormeZoUpdatedDialog = dialog

    override fun invoke(state: ProtectDialogViewModel.DocumentState) {
        val tag1 = state
        // Error and Loading are objects, so equality checks work; Success needs an is check
        // because each instance is new.
        if (tag1 == ProtectDialogViewModel.DocumentState.Error) {
            val binding: ProgressOverlayBinding = dialog.binding
            binding.tormeZoDialogContent.showView()
            binding.tormeZoDialogLoading.setViewVisibleOrHidden(true)
            // The toast uses requireContext, which throws if the dialog is no longer attached.
            Toast.makeText(dialog.requireContext(), R.string.errors_default_error, Toast.LENGTH_LONG).show()
        } else if (tag1 == ProtectDialogViewModel.DocumentState.Loading) {
            val binding1: ProgressOverlayBinding = dialog.binding
            binding1.tormeZoDialogContent.setViewVisibleOrHidden(false)
            binding1.tormeZoDialogLoading.showView()
        } else if (tag1 is ProtectDialogViewModel.DocumentState.Success) {
            val binding2: ProgressOverlayBinding = dialog.binding
            binding2.tormeZoDialogContent.showView()
            binding2.tormeZoDialogLoading.setViewVisibleOrHidden(true)
            // The stream from the state is handed over once, here.
            dialog.saveStreamAndOpenPdf(tag1.pdf)
        } else {
            // Reached only by a state that none of the three checks above match.
            throw NoWhenBranchMatchedException()
        }
    }
}
