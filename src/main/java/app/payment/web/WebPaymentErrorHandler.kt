/*
 * Handles a page load error on the web payment screen with an alert that also offers cancel.
 * Confirming finishes the whole hosting activity, not only the fragment.
 */
package app.payment.web

import com.effective.payments.R
import com.effective.payments.presentation.WebPaymentFragment
import ru.briverio.core.utils.showAlertDialogWithCancel

class WebPaymentErrorHandler(private val fragment: WebPaymentFragment): (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Показываем сообщение о недоступности страницы
        fragment.requireActivity().showAlertDialogWithCancel(
            title = fragment.requireContext().getString(R.string.title_page_unavailable),
            message = fragment.requireContext().getString(R.string.message_page_unavailable),
            actionOnPositive = { fragment.requireActivity().run { finish() }
            }
        )
    }
}
