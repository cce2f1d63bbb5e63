/*
 * Dispatches one callback on selector. Selector 0 shows an error reason's title as a toast on the
 * main card fragment. Selector 1 checks ePIN input: only a code of exactly four characters enables
 * the confirm button and is forwarded to the view model. Any other selector resets the documents
 * view model's load state to EmptySource.
 */
package app.virtualcard.ui

import app.registration2.AgreementDocumentsViewModel
import app.document.DocumentSource
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showToast
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment
import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinFragment
import ru.briverio.service.virtualCard.presentation.ePin.EPinAction

class VirtualCardErrorLambda(val selector: Int, val target: Any) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                val fragment = target as VirtualCardMainFragment
                val reason = p1 as ErrorReason
                fragment.requireContext().showToast(reason.title)
            }
            1 -> {
                val fragment = target as CreateVirtualCardSetEPinFragment
                val code = p1 as String?
                if (code != null && code.length == 4) {
                    fragment.binding.confirmButton.setEnabled(true)
                    fragment.viewModel.onAction(EPinAction.Input(code))
                } else {
                    fragment.binding.confirmButton.setEnabled(false)
                }
            }
            else -> {
                val viewModel = target as AgreementDocumentsViewModel
                val reason = p1 as ErrorReason
                // The reason is cast but not used, and the load state is only emptied.
                viewModel.loadState.setValue(DocumentSource.EmptySource)
            }
        }
    }

}
