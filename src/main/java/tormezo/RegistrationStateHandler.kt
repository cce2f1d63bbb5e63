/*
 * Handles one incoming value per call, with the behaviour picked by branch. Branch 0 renders a
 * CardProtectionDialog's document state onto its binding, branch 1 maps a LoanOffer through
 * TransferMoneyDetailsViewModel, and every other branch clears the error on a registration
 * fragment's input layout. Both target and value must match the casts of the chosen branch,
 * otherwise ClassCastException is thrown.
 */
package tormezo

import android.widget.Toast
import brareNo.LoanOffer
import app.transfer.ui2.TransferMoneyDetailsViewModel
import ru.briverio.core.utils.saveStreamAndOpenPdf
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.signUpV2.RegistrationFragment

class RegistrationStateHandler(private val branch: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (branch) {
            0 -> {
                val dialog = target as CardProtectionDialog
                val it = value as ProtectDialogViewModel.DocumentState
                when (it) {
                    is ProtectDialogViewModel.DocumentState.Success -> {
                        // Success and Error restore the same view pair that Loading swaps, so the
                        // content comes back whichever way the load ends.
                        dialog.binding.tormeZoDialogContent.showView()
                        dialog.binding.tormeZoDialogLoading.setViewVisibleOrHidden(true)
                        // Only Success carries a payload; its pdf is handed to
                        // saveStreamAndOpenPdf on this dialog.
                        dialog.saveStreamAndOpenPdf(it.pdf)
                    }

                    ProtectDialogViewModel.DocumentState.Error -> {
                        dialog.binding.tormeZoDialogContent.showView()
                        dialog.binding.tormeZoDialogLoading.setViewVisibleOrHidden(true)
                        Toast.makeText(
                            dialog.requireContext(), R.string.error_loading_document_message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    ProtectDialogViewModel.DocumentState.Loading -> {
                        dialog.binding.tormeZoDialogContent.setViewVisibleOrHidden(false)
                        dialog.binding.tormeZoDialogLoading.showView()
                    }
                }
                // Branch 0 is used for its side effects alone and returns Unit.
                return Unit
            }

            1 -> {
                val viewModel = target as TransferMoneyDetailsViewModel
                // Returns toServiceDetail's own result, so the caller receives the mapped value
                // rather than Unit.
                return viewModel.toServiceDetail(value as LoanOffer)
            }
            else -> {
                val fragment = target as RegistrationFragment
                value as String
                // run sets error to null, clearing any shown input error, and yields Unit as the
                // return value.
                return fragment.binding.inputLayout.run { error = null }
            }
        }
    }
}
