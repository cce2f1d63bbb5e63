/*
 * Reacts to incoming values chosen by id, casting target to the owner that each branch needs. Id 0
 * takes a RecoveryResponse, cancels the recovery timer and passes an EmailState carrying the
 * response's email to stateLiveData.j. Id 1 resets the registration state and replaces any running
 * email timer with a new coroutine. Any other id draws a SignUpViewModel.State onto the Europe
 * email verification fragment by toggling its code input and progress bar.
 */
package app.login.presentation

import androidx.lifecycle.viewModelScope
import app.login.data.RecoveryResponse
import kotlinx.coroutines.launch
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryViewModel
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUp.registration.StartTimerBlock
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment
import ru.briverio.login.presentation.signUpV2.europe.SignUpViewModel

// id selects which of the merged observers runs.
class StateObserver(private val id: Int, private val target: Any?) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (id) {

            0 -> (target as SimpleRecoveryViewModel).run {
                val response = p1 as RecoveryResponse
                // The timer is cancelled before the email state is handed on.
                cancelTimer()
                stateLiveData.j(SimpleRecoveryViewModel.ViewState.EmailState(response.email))
            }

            1 -> (target as RegistrationViewModel).run {
                resetState()
                // The earlier job is cancelled first, so a repeat call does not leave the old
                // timer running beside the new one. The ?. skips this step on the first call, when
                // emailTimer is null.
                emailTimer?.cancel()
                // The job runs in viewModelScope, so it ends when the view model is cleared.
                // emailTimer keeps the Job so the next call can cancel it.
                emailTimer = viewModelScope.launch(block = StartTimerBlock(this, null))
            }

            else -> (target as EuropeRegistrationEmailVerificationFragment).run {
                when (val state = p1 as SignUpViewModel.State) {

                    is SignUpViewModel.State.FieldError -> {
                        // A FieldError puts the field's message on the code input layout as its
                        // error.
                        binding.signUpEmailVerificationCodeTextInputLayout.error = state.field.message

                        binding.signUpEmailVerificationCodeTextInputLayout.showView()
                        binding.signUpEmailVerificationProgressBar.setViewVisibleOrHidden(true)

                    }

                    SignUpViewModel.State.ResetEvent -> {
                        // A ResetEvent shows the progress bar and passes false to
                        // setViewVisibleOrHidden for the code input layout.
                        binding.signUpEmailVerificationProgressBar.showView()
                        binding.signUpEmailVerificationCodeTextInputLayout.setViewVisibleOrHidden(false)
                    }
                }
            }
        }
    }
}
