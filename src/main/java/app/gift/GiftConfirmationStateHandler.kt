/*
 * A one-argument function object. With index 0, value must be an AmountState. AmountLoaded writes
 * its amount into the sheet's message through a formatted string resource, AmountLoading calls
 * showButtonLoading on the right button, and any other state does nothing. Any other index ignores
 * value and sets the agreement view model's documentsError to Unit.
 */
package app.gift

import app.registration2.AgreementDocumentsViewModel
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.service.gift.presentation.GiftConfirmationBottomSheet
import ru.briverio.service.gift.presentation.GiftViewModel

// Reacts to the confirmation sheet's amount state (index 0) or to an agreement documents error
class GiftConfirmationStateHandler(val index: Int, val target: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val sheet = target as GiftConfirmationBottomSheet
                // A null value throws here, since the cast is to a non-null type.
                when (val state = value as GiftViewModel.AmountState) {
                    is GiftViewModel.AmountState.AmountLoaded -> {
                        sheet.binding.messageText.text =
                            sheet.getString(2132017870, state.amount)
                    }
                    is GiftViewModel.AmountState.AmountLoading -> {
                        sheet.binding.rightButton.showButtonLoading()
                    }
                    else -> {}
                }
            }
            else -> {
                val viewModel = target as AgreementDocumentsViewModel
                viewModel.documentsError.value = Unit
            }
        }
        return Unit
    }
}
