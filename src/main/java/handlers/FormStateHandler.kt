package handlers

import androidx.lifecycle.Observer
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel.EmailVerificationState
import ru.briverio.login.presentation.signUp.registration.SignUpEmailVerificationFragment

/** Kind 3: the e-mail code page shows the form's e-mail and code; its resend button is off while an e-mail is being sent. */
class FormStateHandler(private val kind: Int, private val fragment: SignUpEmailVerificationFragment) : Observer<EmailVerificationState?> {
    override fun onChanged(value: EmailVerificationState?) {
        val form = when (value) {
            is EmailVerificationState.EmailShown -> value.emailVerification
            is EmailVerificationState.EmailUpdated -> value.emailVerification
            is EmailVerificationState.EmailSent -> value.emailVerification
            null -> return
        }
        fragment.showEmailSmsForm(form.value)
        fragment.binding.confirmButton.isEnabled = value !is EmailVerificationState.EmailSent
    }
}
