/*
 * Reacts to one observed value per call in the way the constructor's branch dictates. In branch 0,
 * Loading hides the content and shows the animation, while Success and Error reverse that, Success
 * then opening the returned PDF and Error showing a long toast. The other branch needs a
 * HintMessage and opens a dialog only when that message carries a link.
 */
package tormezo

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.message3.HintMessage
import transfer.TransferDismissAction
import ru.briverio.core.utils.saveStreamAndOpenPdf
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.core.utils.showView
import ru.briverio.service.R

// Shared observer: branch 0 follows the document state of PeldeBexDialog, any other branch shows the hint link dialog.
class StateObserver(private val branch: Int, private val target: Fragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // The casts throw ClassCastException if branch 0 gets a target other than
                // PeldeBexDialog or a value other than DocumentState.
                val dialog = target as PeldeBexDialog
                val it = value as ProtectDialogViewModel.DocumentState
                when (it) {
                    is ProtectDialogViewModel.DocumentState.Success -> {
                        dialog.binding.container.showView()
                        dialog.binding.animation.setViewVisibleOrHidden(true)
                        // The pdf from Success is passed on to saveStreamAndOpenPdf on the dialog
                        // after the views are reset.
                        dialog.saveStreamAndOpenPdf(it.pdf)
                    }
                    ProtectDialogViewModel.DocumentState.Error -> {
                        dialog.binding.container.showView()
                        dialog.binding.animation.setViewVisibleOrHidden(true)
                        Toast.makeText(dialog.requireContext(), R.string.error_loading_document_message, Toast.LENGTH_LONG).show()
                    }
                    ProtectDialogViewModel.DocumentState.Loading -> {
                        dialog.binding.container.setViewVisibleOrHidden(false)
                        // Loading is the only state that hides the content, so a later Success or
                        // Error is needed to bring it back.
                        dialog.binding.animation.showView()
                    }
                }
            }
            else -> {
                val fragment = target // the transfer details screen
                val it = value as HintMessage
                // A HintMessage without a link shows nothing; the outer it stays in scope inside
                // let, so the dialog uses the link's text as its first argument and the message
                // description as its second.
                it.link?.let { link ->
                    fragment.showMessageDialog(
                        link.text,
                        it.description,
                        null,
                        fragment.getString(R.string.close),
                        TransferDismissAction(),
                    )
                }
            }
        }
    }
}
