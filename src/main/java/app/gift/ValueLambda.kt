package app.gift

import app.login.presentation.SimpleRecoveryViewModel
import app.login.ui.PinConfirmViewModel
import app.store.Outcome
import ru.briverio.service.gift.presentation.GiftMessageFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment

class ValueLambda(val kind: Int, val target: Any) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val text = p1 as String
                // Blank or whitespace-only input is stored as null, so the message counts as
                // absent.
                val messageText = if (text.isNotBlank()) text else null
                val vm = (target as GiftMessageFragment).viewModel
                val currentState = vm.state
                currentState.message = messageText
                vm._state.value = currentState
                return Unit
            }

            1 -> {
                val monthYear = p1 as String
                (target as OldTransferMoneyCardFragment).viewModel.onMonthYearChanged(monthYear)
                return Unit
            }

            else -> {
                // Only the first element of the pair is read, and it must be an Outcome; its error
                // becomes the Error confirm state.
                val result = (p1 as Pair<*, *>).first as Outcome<*>
                val message = result.toError()
                (target as SimpleRecoveryViewModel).confirmState.value =
                    PinConfirmViewModel.ConfirmState.Error(message)
                return Unit
            }

        }
    }
}
