package callbacks

import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signIn.SignInViewModel

/** The failure branch of Either.fold calls; kind 1: a failed phone sign-in on SignInViewModel. */
class FailureCallback(private val kind: Int, private val target: Any) : (ErrorReason) -> Unit {
    override fun invoke(reason: ErrorReason) {
        val viewModel = target as SignInViewModel
        viewModel.state.value = SignInViewModel.ViewState.Error(reason.message())
        // Server errors only update the view state; other reasons also go to errors.
        if (reason !is ErrorReason.ServerError) {
            viewModel.errors.value = reason
        }
    }
}
