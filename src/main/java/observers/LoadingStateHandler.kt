package observers

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel.LoadingState
import ru.briverio.login.presentation.signUp.registration.SignUpEmailVerificationFragment

/** Kind 2: the e-mail code page's resend countdown; the resend text shows once it is over. */
class LoadingStateHandler(private val kind: Int, private val fragment: SignUpEmailVerificationFragment) : Observer<LoadingState?> {
    override fun onChanged(value: LoadingState?) {
        val binding = fragment.binding
        binding.timerView.isVisible = value is LoadingState.Countdown
        binding.messageText.isVisible = value !is LoadingState.Countdown
        if (value is LoadingState.Countdown) binding.timerView.time = value.secondsLeft
    }
}
