package tormezo

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.message3.HintMessage
import transfer.TransferDismissAction
import app.transfer.ui2.TransferMoneyDetailsFragment
import ru.briverio.core.utils.saveStreamAndOpenPdf
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.core.utils.showView

// Shared observer: branch 0 follows the document state of PeldeBexDialog, any other branch shows the hint link dialog.
class StateObserver(private val branch: Int, private val target: Fragment) : (Any?) -> Unit {
    /**
     * value is untyped because one class serves two observed types, so branch must match what the
     * caller observes.
     */
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // The casts throw ClassCastException if branch 0 gets a target other than
                // PeldeBexDialog or a value other than DocumentState.
                val dialog = target as PeldeBexDialog
                val it = value as ProtectDialogViewModel.DocumentState
                when (it) {
                    is ProtectDialogViewModel.DocumentState.Success -> {
                        dialog.binding.tormeZoDialogContent.showView()
                        dialog.binding.tormeZoDialogLoading.setViewVisibleOrHidden(true)
                        dialog.saveStreamAndOpenPdf(it.body)
                    }
                    ProtectDialogViewModel.DocumentState.Error -> {
                        dialog.binding.tormeZoDialogContent.showView()
                        dialog.binding.tormeZoDialogLoading.setViewVisibleOrHidden(true)
                        // requireContext() throws if the dialog is detached; observing on
                        // viewLifecycleOwner stops these updates once the view is gone.
                        Toast.makeText(dialog.requireContext(), R.string.error_loading_document_message, Toast.LENGTH_LONG).show()
                    }
                    ProtectDialogViewModel.DocumentState.Loading -> {
                        dialog.binding.tormeZoDialogContent.setViewVisibleOrHidden(false)
                        dialog.binding.tormeZoDialogLoading.showView()
                    }
                }
            }
            else -> {
                val fragment = target as TransferMoneyDetailsFragment
                val it = value as HintMessage
                // A hint without a link shows nothing; the dialog opens only when link is
                // non-null.
                it.link?.let { link ->
                    fragment.showMessageDialog(
                        link.titleTargetClick,
                        link.messageTargetClick,
                        null,
                        fragment.getString(R.string.close),
                        TransferDismissAction(),
                        20
                    )
                }
            }
        }
    }
}
