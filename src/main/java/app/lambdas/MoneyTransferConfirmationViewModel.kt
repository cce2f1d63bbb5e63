package app.lambdas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.product.ProductUseCase
import core.result.fold
import core.storage.LocaleManager
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.service.R

/**
 * The old transfer's confirmation sheet (MoneyTransferConfirmationBottomSheet): its confirm sends the transfer
 * request's confirmation; the server taking it opens the success page, a refusal the error page.
 */
class MoneyTransferConfirmationViewModel(
    private val productUseCase: ProductUseCase,
    val navigator: Navigator,
    private val stringProvider: StringProvider,
    private val multiLanguage: LocaleManager,
) : ViewModel() {

    fun confirm(amount: String, card: String, productId: Int, isFromDeeplink: Boolean) {
        viewModelScope.launch {
            productUseCase.repository.confirmProduct(productId).fold<Any, ErrorReason, Unit>(
                ErrorReasonHandler(this@MoneyTransferConfirmationViewModel, isFromDeeplink),
                ShowTransferSuccessHandler(this@MoneyTransferConfirmationViewModel, amount, card, isFromDeeplink),
            )
        }
    }

    companion object {
        /** The transfer refused: the error page, with the way back the flow was opened by. */
        @JvmStatic
        fun showError(viewModel: MoneyTransferConfirmationViewModel, isFromDeeplink: Boolean) {
            viewModel.navigator.navigate(
                NavigationCommand.To(MoneyTransferErrorAction(viewModel.stringProvider.getString(R.string.service_error), isFromDeeplink))
            )
        }
    }
}
