/*
 * A one-argument function with two cases chosen by caseIndex. Case 0 handles changes to the SMS
 * code text. An input of exactly four characters marks the flow Dismissed and launches submission
 * in the view model scope. Any other length clears the field's error. Every other index returns a
 * copy of a loaded card state that takes its value from a loaded update.
 */
package app.presentation

import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineLauncher
import databinding.SmsCodeBinding
import app.presentation.BaseSmsCodeConfirmationViewModel.SmsEvent
import ticket.feature.CardUiState
import ticket.feature.StateObserver

class SmsCodeLambda(private val owner: Any, private val caseIndex: Int, private val extra: Any) : (Any) -> Any {
    override fun invoke(value: Any): Any = when (caseIndex) {
        0 -> {
            val smsCodeFragment = owner as SmsCodeConfirmationFragment<*>
            val smsCodeBinding = extra as SmsCodeBinding
            val smsCodeInputValue = value as String
            // The code is submitted once all four digits are entered
            if (smsCodeInputValue.length == 4) {
                smsCodeFragment.viewModel.run {
                    // Dismissed is set before the launch, so observers lock the input while the
                    // submission runs.
                    events.value = SmsEvent.Dismissed
                    CoroutineLauncher.launch(viewModelScope, SmsCodeEnteredCoroutine(this, smsCodeInputValue))
                }
            } else {
                // Clearing the error on each edit removes an old message as soon as the user
                // retypes.
                smsCodeBinding.smsCodeConfirmationInputSmsCodeTextInputLayout.error = null
            }
            Unit
        }
        else -> (owner as CardUiState.LoadedResult).copy(value = (extra as StateObserver.Update.Loaded).value)
    }
}
