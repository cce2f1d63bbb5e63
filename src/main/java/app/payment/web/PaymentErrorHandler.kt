/*
 * Shows the error reason's message as a toast, then makes the payment action button clickable
 * again so the user can retry.
 */
package app.payment.web

import com.effective.payments.presentation.B2pPaymentFragment
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showToast

/**
 * Функция показа ошибки оплаты
 */
internal class PaymentErrorHandler(private val fragment: B2pPaymentFragment): (ErrorReason) -> Unit {
    override fun invoke(p1: ErrorReason) {
        fragment.requireContext().showToast(p1.message())
        fragment.binding.actionButton.isClickable = true
    }}
