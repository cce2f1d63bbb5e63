/*
 * Shows each ErrorReason's message as a snackbar on the fragment's content layout.
 */
package payphone.presentation

import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showSnackbar

class PayHomeErrorObserver(private val fragment: BaseFragment<*>) : (ErrorReason) -> Unit {
    override fun invoke(reason: ErrorReason) {
        fragment.binding.contentLayout.showSnackbar(reason.message())
    }
}
