/*
 * Applies one incoming value by kind. Gift message text goes into the gift view model, a
 * month-year string sets a card's expiration, and any other kind turns an outcome's title into a
 * pin confirmation error state.
 */
package app.gift

import app.login.presentation.SimpleRecoveryCreatePinCodeViewModel
import app.login.ui.PinConfirmViewModel
import app.store.Outcome
import ru.briverio.service.gift.presentation.GiftMessageFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment

class ValueLambda(val kind: Int, val target: Any) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val text = p1 as String
                // Blank text is stored as null, so for example "  " clears the link.
                val messageText = if (text.isNotBlank()) text else null
                val vm = (target as GiftMessageFragment).viewModel
                val currentState = vm.giftMessageUi
                currentState.link = messageText
                vm.amountStates.value = currentState
                return
            }

            1 -> {
                val monthYear = p1 as String
                (target as OldTransferMoneyCardFragment).viewModel.setExpiration(monthYear)
                return
            }

            else -> {
                // Only the pair's first element is read; a non-Pair argument or a non-Outcome
                // first element throws ClassCastException.
                val result = (p1 as Pair<*, *>).first as Outcome
                val message = result.title
                (target as SimpleRecoveryCreatePinCodeViewModel).state.value =
                    PinConfirmViewModel.ConfirmState.Error(message)
                return
            }

        }
    }
}
