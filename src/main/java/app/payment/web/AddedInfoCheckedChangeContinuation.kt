/*
 * Requests services for the given checkbox state, waits for the first services emission, then
 * stores the response's added flag as the selection.
 */
package app.payment.web

import com.effective.payments.presentation.PaymentViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

suspend fun PaymentViewModel.setAddedServices(isChecked: Boolean) {
    val response = paymentInteractor.getServices(isChecked)

    paymentInteractor.paymentServicesFlow().first()

    _isSelected.update { response.added }
}
