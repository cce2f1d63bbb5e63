package app.gift

// import androidx.lifecycle.viewModelScope (kind 3 below, kept out)
import documents.presentation.DocumentsViewModel
import app.documents3.DocumentUi
import app.documents3.DocumentsUiEvent
import app.binding2.RadioFormScrollBinding
// import kotlinx.coroutines.launch (kind 3 below, kept out)
// import ru.briverio.core.utils.hide (kind 2 below, kept out)
// import ru.briverio.core.utils.show (kind 2 below, kept out)
// import ru.briverio.login.presentation.signUp.registration.RegistrationState (kind 2 below, kept out)
// import ru.briverio.login.presentation.signUp.registration.SignUpEmailVerificationFragment (kind 2 below, kept out)
// import ru.briverio.login.presentation.signUpV2.europe.EuropeTimerCoroutine (kind 3 below, kept out)
// import ru.briverio.login.presentation.signUpV2.europe.SignUpViewModel (kind 3 below, kept out)

// Single-argument UI callbacks, chosen by index, on the given target
class GiftUiUpdater(val index: Int, val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val binding = target as RadioFormScrollBinding
                // Clears any error shown on the second input field.
                binding.secondInputLayout.error = null
            }
            1 -> {
                val viewModel = target as DocumentsViewModel
                val document = value as DocumentUi
                viewModel.onEvent(DocumentsUiEvent.OnDownloadDocumentClick(document))
            }
            2 -> {
                // The build's SignUpEmailVerificationFragment is another version's e-mail step (its binding has
                // timerView and confirmButton, no send-again button or signUpEmailVerificationTimerView, and
                // RegistrationState.TimerState is in no file), kept as written:
/*
                val fragment = target as SignUpEmailVerificationFragment
                // The cast accepts null, but the !! below throws NullPointerException on a null
                // state.
                val state = value as RegistrationState.TimerState?
                when (state!!) {
                    is RegistrationState.TimerState.Running -> {
                        // While the timer runs, the send-again button is hidden and the timer
                        // shows the remaining seconds.
                        val seconds = state.seconds
                        val binding = fragment.binding
                        val sendAgainButton = binding.signUpEmailVerificationSendAgainMaterialButton
                        sendAgainButton.hide(true)
                        val timerView = binding.signUpEmailVerificationTimerView
                        timerView.show()
                        timerView.setTime(seconds)
                    }
                    is RegistrationState.TimerState.Finished -> {
                        // Once the timer ends, it is hidden and the send-again button is
                        // re-enabled before being shown.
                        val binding = fragment.binding
                        val timerView = binding.signUpEmailVerificationTimerView
                        timerView.hide(false)
                        val sendAgainButton = binding.signUpEmailVerificationSendAgainMaterialButton
                        sendAgainButton.isEnabled = true
                        sendAgainButton.show()
                    }
                }
*/
            }
            else -> {
                // The build's Europe SignUpViewModel is another version's (no timerJob, effects of Boolean), and
                // EuropeTimerCoroutine is out with that version, kept as written:
/*
                // Restarts the verification timer
                val viewModel = target as SignUpViewModel
                // Cancels the previous timer first, so that two timers never update the state at
                // once.
                viewModel.timerJob?.cancel(null)
                // The new job is stored so that the next restart can cancel it.
                viewModel.timerJob = viewModel.viewModelScope.launch(block = EuropeTimerCoroutine(viewModel, null))
*/
            }
        }
        return Unit
    }
}
