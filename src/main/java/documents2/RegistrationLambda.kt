package documents2

import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUp.registration.SignUpEmailVerificationFragment

/** Kind 3: the code typed on the e-mail code page goes into the view model's form, which is published with its validity. */
class RegistrationLambda(private val kind: Int, private val fragment: SignUpEmailVerificationFragment) : (String) -> Unit {
    override fun invoke(code: String) {
        val viewModel = fragment.viewModel
        viewModel.email.smsCode.value = code
        viewModel.email.smsCode.tag = null
        viewModel.emailVerificationState.value = RegistrationViewModel.EmailVerificationState.EmailUpdated(
            RegistrationViewModel.Validated(viewModel.email, viewModel.checkManualCode(), false)
        )
    }
}
