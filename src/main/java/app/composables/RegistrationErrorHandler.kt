package app.composables

import app.navigation.NavigationCommand
import app.registration.RequestErrorState
import app.registration2.RegistrationToSignInAction
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel

/**
 * StateFailure sends the user to sign-in with the same phone number. Every other state posts its
 * title as an error message instead.
 */
internal fun registrationErrorHandler(
    viewModel: RegistrationViewModel,
    phoneNumber: String
): (RequestErrorState) -> Unit = { errorState ->
    when (errorState) {
        is RequestErrorState.StateFailure -> {
            viewModel.navigator.navigate(
                NavigationCommand.To(RegistrationToSignInAction(phoneNumber))
            )
        }
        else -> {
            viewModel.errorState.postValue(RegistrationViewModel.ErrorState.ErrorMessage(errorState.title))
        }
    }
}
