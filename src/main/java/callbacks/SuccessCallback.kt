package callbacks

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import app.registration.NavigationTarget
import app.signup.europe.EuropeEmailVerificationDirections
import ru.briverio.login.R
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel
import ru.briverio.login.presentation.signUpV2.europe.Event

/** The success branch of Either.fold calls; kind 3: the Europe sign-up form follows the server's next step. */
class SuccessCallback(private val kind: Int, private val target: Any) : (NavigationTarget) -> Unit {
    override fun invoke(next: NavigationTarget) {
        with(target as EuropeRegistrationViewModel) {
            viewState.value = EuropeRegistrationViewModel.ViewState.Content(EuropeRegistrationViewModel.FieldState(profile, true, true, false))
            profileData.value = profile
            when (next) {
                NavigationTarget.REGISTRATION_EMAIL_CONFIRMATION -> navigator.navigate(NavigationCommand.To(
                    EuropeEmailVerificationDirections(profile.email.value)))
                NavigationTarget.DASHBOARD, NavigationTarget.DEMO_DASHBOARD -> events.value = Event.NavigateToMain
                NavigationTarget.RECOVERY_EMAIL_CONFIRMATION, NavigationTarget.PASSPORT_RECOVERY -> events.value = Event.NavigateToForgotPassword
                NavigationTarget.REG_OFF -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_europeRegistrationFragment_to_europeRegistrationNotAvailableFragment)))
                else -> {}
            }
        }
    }
}
