/*
 * Runs when the terms link is tapped. If the state it was built with lists a change-term addendum
 * among the V2 documents, that url is downloaded directly. Otherwise a link is resolved from the
 * view model's current term and downloaded with its token. Both paths attach start and finish
 * callbacks.
 */
package conditions

import app.loan2.LoanEvent
import app.payment.web.ExitStartListener
import app.virtualcard.ui2.VirtualCardState
import lists.DialogCallback
import ru.briverio.core.utils.downloadFileWithCallbacks
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment
import stretch.ui.LazyProviderSupplier

class OpenTermsAction(
    private val currentState: VirtualCardState,
    private val fragment: ConditionsVirtualCardFragment,
) : () -> Unit {

    override fun invoke() {
        // Only the first matching kind is used. The state is the one captured when the terms text
        // was built, not one read again at tap time.
        val changeTermDocument =
            currentState.availableDocumentsV2.firstOrNull { it.kind == "cfa_addendum_vc_change_term" }
        if (changeTermDocument != null) {
            // The token is left at its default value
            fragment.downloadFileWithCallbacks(
                changeTermDocument.url,
                onDownloadStart = ClassDescriptor(fragment),
                onDownloadFinish = ExitStartListener(fragment, 1)
            )
        } else {
            val term = fragment.conditionsViewModel.currentTerm
            // The resolver is called directly on the thread handling the tap, since no coroutine
            // is started here.
            val resolved = fragment.documentUrlResolver.resolveDocument(
                LoanEvent.ChangeTermRequested(term.toString())
            )
            fragment.downloadFileWithCallbacks(
                resolved.url,
                resolved.token,
                LazyProviderSupplier(2, fragment)::invoke,
                DialogCallback(1, fragment)
            )
        }
    }
}
