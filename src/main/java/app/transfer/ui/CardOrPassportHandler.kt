/*
 * Packs three unrelated callbacks into one function object, with kind choosing the branch: 0
 * forwards a card number to the transfer screen's view model, 1 resets a passport form and
 * proceeds with consent, and any other value maps service details into the view model's transfer
 * info.
 */
package app.transfer.ui

import kotlinx.coroutines.flow.update
import ru.briverio.passport.presentation.PassportViewModel
import servicemodel.ServiceDetails
import servicemodel.toServiceInfo
import transferproduct.TransferProductIntoViewModel

/**
 * The target and argument must have the types the chosen kind casts to, or the cast throws
 * ClassCastException.
 */
class CardOrPassportHandler(private val kind: Int, private val target: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as TransferMoneyCardFragment
                val cardNumber = p1 as String
                fragment.transferViewModel.onEvent(TransferMoneyCardInformationViewModel.Event.CardNumberChanged(cardNumber))
                return Unit
            }
            1 -> {
                val viewModel = target as PassportViewModel
                // The form is set to Incomplete before consent is passed on.
                viewModel.formStateFlow.update { PassportViewModel.FormState.Incomplete }
                viewModel.proceedWithConsent(true)
                return Unit
            }
            else -> {
                val viewModel = target as TransferProductIntoViewModel
                val details = p1 as ServiceDetails
                val productMapping = viewModel.productMapper.map(details.toServiceInfo())
                viewModel.transferInfo = productMapping
                // Only this branch returns its input; the others return Unit.
                return details
            }
        }
    }
}
