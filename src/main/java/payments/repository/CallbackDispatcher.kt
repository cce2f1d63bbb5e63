package payments.repository

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import conditions.OpenDocumentUrlContinuation
import kotlinx.coroutines.launch
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

/**
 * Kind 1: a document row of the virtual card's conditions screen: the document of that kind is resolved to its signed
 * link and downloaded. Kind 2: a failed request of the sign-up e-mail confirmation screen shown as the fragment's error.
 */
class CallbackDispatcher(val kind: Int, private val fragment: BaseFragment) : Observer<ErrorReason>, (String) -> Unit {
    override fun onChanged(value: ErrorReason) = fragment.showError(value)

    override fun invoke(documentKind: String) {
        val conditions = fragment as ConditionsVirtualCardFragment
        conditions.lifecycleScope.launch { OpenDocumentUrlContinuation(conditions, documentKind)(this) }
    }
}
