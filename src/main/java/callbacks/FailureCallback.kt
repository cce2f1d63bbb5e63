package callbacks

import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signIn.SignInViewModel
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel

/**
 * The failure branch of Either.fold calls; kind 1: a failed phone sign-in on SignInViewModel; kind 4: the Europe
 * sign-up form's profile refused, the form comes back with the error.
 */
class FailureCallback(private val kind: Int, private val target: Any) : (ErrorReason) -> Unit {
    override fun invoke(reason: ErrorReason) {
        if (kind == 4) {
            with(target as EuropeRegistrationViewModel) {
                viewState.value = EuropeRegistrationViewModel.ViewState.Content(EuropeRegistrationViewModel.FieldState(profile, true, true, false))
                errors.value = reason
            }
            return
        }
        val viewModel = target as SignInViewModel
        viewModel.state.value = SignInViewModel.ViewState.Error(reason.message())
        // Server errors only update the view state; other reasons also go to errors.
        if (reason !is ErrorReason.ServerError) {
            viewModel.errors.value = reason
        }
    }
}
