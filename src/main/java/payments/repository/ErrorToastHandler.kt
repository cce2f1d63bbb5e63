/*
 * Shows an ErrorReason's title as a toast through the payment fragment's context.
 */
package payments.repository

import com.effective.payments.presentation.WebPaymentFragment
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showToast

class ErrorToastHandler(
    private val webPaymentFragment: WebPaymentFragment,
) : (ErrorReason) -> Unit {

    override fun invoke(errorReason: ErrorReason) {
        // requireContext throws if the fragment is not attached when the handler is invoked.
        webPaymentFragment.requireContext().showToast(errorReason.title)
    }
}
