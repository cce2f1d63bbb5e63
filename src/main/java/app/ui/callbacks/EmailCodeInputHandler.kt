/*
 * Reacts to text in the e-mail code field. A four-character code moves the view model to Verified
 * and submits the code in a coroutine. Any other length clears the input error.
 */
package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailFragment
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailViewModel
import ui.binding2.TimerFormBinding

class EmailCodeInputHandler(
    val binding: TimerFormBinding,
    val fragment: ConfirmEmailFragment,
) : Function1<Any?, Any?> {

    /** Handles user input on the e-mail code field. */
    override fun invoke(p1: Any?): Any? {
        val code = p1 as String
        if (code.length == 4) {
            val viewModel = fragment.viewModel
            // Verified is set before launching, so EmailStateObserver hides the keyboard and
            // disables resend before the code check starts.
            viewModel.state.value = ConfirmEmailViewModel.ConfirmEmailState.Verified
            viewModel.viewModelScope.launch {
                viewModel.onSmsCodeEntered(code)
            }
        } else {
            binding.inputLayout.error = null
        }
        return Unit
    }
}
