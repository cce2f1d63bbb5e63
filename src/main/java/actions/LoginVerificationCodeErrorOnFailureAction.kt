package actions

import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel

/** Kind 1: the sign-up phone was refused; the phone page shows the server's reason under the field. */
class LoginVerificationCodeErrorOnFailureAction(
    private val viewModel: RegistrationViewModel,
    private val kind: Int,
    private val phone: String,
) : (ErrorReason) -> Unit {
    override fun invoke(reason: ErrorReason) {
        viewModel.errorState.value = RegistrationViewModel.ErrorState.ErrorMessage(reason.message())
    }
}
