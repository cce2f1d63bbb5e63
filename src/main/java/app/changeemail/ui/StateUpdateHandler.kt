/*
 * Hands one delivered value to the object held in target, with kind choosing the branch. The
 * branches render the change-email form's loading, content and idle states, and store a recovery
 * token before starting two recovery coroutines. They also handle a sent registration code, switch
 * the verification screen between its countdown and its send-again button, and pass a placeable
 * with zero offsets to u.
 */
package app.changeemail.ui

import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.core.utils.disableInput
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showView
import ru.briverio.login.data.entity.AuthPasswordNetwork
import ru.briverio.login.presentation.recovery.simple.CreateSimpleRecoveryCoroutine
import ru.briverio.login.presentation.recovery.simple.GetRecoveryInfoCoroutine
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryViewModel
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment
import ru.briverio.login.presentation.signUpV2.europe.SignUpViewModel
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailViewModel

class StateUpdateHandler(val kind: Int, val target: Any?) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as ChangeEmailFragment
                when (val state = p1 as ChangeEmailViewModel.ChangeEmailState) {
                    is ChangeEmailViewModel.ChangeEmailState.Loading -> {
                        val binding = fragment.binding
                        // Loading locks the form: the button shows progress, input is disabled,
                        // and any earlier error is cleared so it does not linger while the request
                        // runs.
                        binding.changeEmailMaterialButton.showButtonLoading()
                        binding.changeEmailTextInputEditText.disableInput()
                        binding.changeEmailTextInputLayout.error = null
                    }
                    is ChangeEmailViewModel.ChangeEmailState.Content -> {
                        fragment.renderEmail(state.email, state.valid)
                    }
                    is ChangeEmailViewModel.ChangeEmailState.Idle -> {
                        // Idle always renders the email as not valid, whatever its text, whereas
                        // Content passes the state's own validity flag.
                        fragment.renderEmail(state.email, false)
                    }
                }
            }
            1 -> {
                val viewModel = target as SimpleRecoveryViewModel
                val token = (p1 as AuthPasswordNetwork).token
                // A missing token is not saved, but both coroutines below are launched either way.
                if (token != null) {
                    viewModel.tokenStorage.save(token)
                }
                // Both launches run in viewModelScope and are cancelled when the view model is
                // cleared. Starting them in this order does not fix the order in which they
                // finish.
                viewModel.viewModelScope.launch(block = CreateSimpleRecoveryCoroutine(viewModel, null))
                viewModel.viewModelScope.launch(block = GetRecoveryInfoCoroutine(viewModel, null))
            }
            2 -> {
                val viewModel = target as RegistrationViewModel
                viewModel.codeSendingLiveData.j(RegistrationViewModel.CodeSendingState.Sent)
                viewModel.eventLiveData.j(RegistrationViewModel.Event.CodeSent)
                viewModel.onCodeSent()
            }
            3 -> {
                val fragment = target as EuropeRegistrationEmailVerificationFragment
                when (val state = p1 as SignUpViewModel.TimerState) {
                    is SignUpViewModel.TimerState.Running -> {
                        val seconds = state.seconds
                        val binding = fragment.binding
                        // While the timer runs, the send-again button stays hidden, and each
                        // Running state passes its seconds to setTime.
                        binding.signUpEmailVerificationSendAgainMaterialButton.hideView(true)
                        val timerView = binding.signUpEmailVerificationTimerView
                        timerView.showView()
                        timerView.setTime(seconds)
                    }
                    is SignUpViewModel.TimerState.Finished -> {
                        val binding = fragment.binding
                        binding.signUpEmailVerificationTimerView.hideView(false)
                        val sendAgainButton = binding.signUpEmailVerificationSendAgainMaterialButton
                        // The button is enabled before it is shown, so it is clickable as soon as
                        // it appears.
                        sendAgainButton.isEnabled = true
                        sendAgainButton.showView()
                    }
                }
            }
            else -> {
                // Both target and argument are cast without checks, so a value of another type
                // throws ClassCastException.
                val placeable = target as Placeable
                Placeable.PlacementScope.u(p1 as Placeable.PlacementScope, placeable, 0, 0)
            }
        }
    }
}
