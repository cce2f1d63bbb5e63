/*
 * Produces a value chosen by type. Type 0 returns a dialog string, and type 1 sends ProcessPayment
 * to the QR payment view model and returns Unit. Any other type returns category state as
 * LiveData.
 */
package app.dialog.additionalinfo

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import ru.briverio.dashboard.presentation.CategoryViewModel
import ru.briverio.dashboard.presentation.CategoryViewModel.CategoriesStateCollector
import ru.briverio.qr.presentation.paymentDetails.QrPaymentDetailsFragment
import ru.briverio.qr.presentation.paymentDetails.QrPaymentDetailsViewModel
import app.R

class LazyValueProvider(val type: Int, val source: Any) : () -> Any {
    override fun invoke(): Any {
        when (type) {
            // This reads the same resource as the dialog's firstText.
            0 -> return (source as AdditionalInfoDialogFragment).getString(R.string.revo_pol_with_travel_limit_additional_text)
            1 -> {
                (source as QrPaymentDetailsFragment).viewModel.onEvent(QrPaymentDetailsViewModel.Event.ProcessPayment)
                return Unit
            }
            else -> {
                val viewModel = source as CategoryViewModel
                // The flow is driven by CategoriesStateCollector and collected in viewModelScope's
                // context, so its collection is tied to that view model's scope.
                return flow(CategoriesStateCollector(viewModel, null)).asLiveData(viewModel.viewModelScope.coroutineContext)
            }
        }
    }
}
