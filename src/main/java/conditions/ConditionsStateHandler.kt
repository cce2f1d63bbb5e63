/*
 * Redraws the conditions screen for each VirtualCardState it receives. It fills the document list
 * with a new adapter and rebuilds the terms sentence, whose bolded title is a link that runs
 * OpenTermsAction with that same state.
 */
package conditions

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.virtualcard.ui2.VirtualCardState
import payments.repository.CallbackDispatcher
import ru.briverio.core.utils.boldSubstring
import ru.briverio.core.utils.setLinkSpan
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

class ConditionsStateHandler(
    private val fragment: ConditionsVirtualCardFragment,
) : (Any?) -> Any?, Observer<VirtualCardState> {

    /**
     * Observer delivery and direct calls share one path through invoke.
     */
    override fun onChanged(value: VirtualCardState) {
        invoke(value)
    }

    override fun invoke(value: Any?): Any? {
        val state = value as VirtualCardState
        // The V2 list wins whenever it has any entry. The older list is shown only when V2 is
        // empty, and when both are empty the list is still made visible with no rows.
        val adapter = if (!state.availableDocumentsV2.isEmpty()) {
            DocumentsV2Adapter(state.availableDocumentsV2, FragmentCallback(fragment, 0))
        } else {
            DocumentsAdapter(
                state.availableDocuments,
                CallbackDispatcher(1, fragment)
            )
        }

        fragment.binding.documentsRecyclerView.apply {
            isVisible = true
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }

        val termsTitle = fragment.requireContext().getString(2132017543)
        val fullText = fragment.requireContext().getString(2132017544, termsTitle)
        fragment.binding.termsText.text = SpannableString(fullText).apply {
            boldSubstring(fullText, termsTitle)
            setLinkSpan(fullText, termsTitle, OpenTermsAction(state, fragment))
        }
        // Without LinkMovementMethod the link span is drawn, but taps on it are not delivered to
        // it.
        fragment.binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        return Unit
    }
}
