/*
 * Acts as one observer class for two event streams, chosen by kind. Kind 0 expects a
 * NavigationTarget with a RegistrationViewModel target, and any other kind expects an ErrorReason
 * with a Fragment target, whose title is shown in a snackbar on the fragment's root view.
 */
package app.login.registration

import androidx.navigation.ActionOnlyNavDirections
import app.registration.NavigationTarget
import app.navigation.NavigationCommand
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showSnackbar
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel

internal class RegistrationEventHandler(
    private val kind: kotlin.Int,
    private val target: Any
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when(kind) {
            // The casts are not checked against kind, so pairing kind 0 with another event or
            // target type throws ClassCastException.
            0 -> {
                val event = it as NavigationTarget
                val viewModel = target as RegistrationViewModel
                // The profile is published as not loading and pushed into profileState before any
                // navigation, including for targets that navigate nowhere.
                viewModel.uiState.setValue(
                    RegistrationViewModel.UiState.ProfileUpdated(
                        RegistrationViewModel.Loadable(viewModel.profile, false)
                    )
                )
                viewModel.profileState.setValue(viewModel.profile)

                // Phone confirmation uses a plain action id. Both email routes pass the profile's
                // current email value, and any other target only gets the state updates above.
                when (event) {
                    NavigationTarget.REGISTRATION_PHONE_CONFIRMATION ->
                        viewModel.navigator.navigate(
                            NavigationCommand.To(
                                ActionOnlyNavDirections(2131362142)
                            )
                        )
                    NavigationTarget.RECOVERY_EMAIL_CONFIRMATION ->
                        viewModel.navigator.navigate(
                            NavigationCommand.To(
                                RegistrationToEmailRecoveryAction(
                                    viewModel.profile.email.value))
                        )
                    NavigationTarget.REGISTRATION_EMAIL_CONFIRMATION ->
                        viewModel.navigator.navigate(
                            NavigationCommand.To(
                                RegistrationToEmailConfirmationAction(
                                    viewModel.profile.email.value))
                        )
                    else -> {
                        // no-op
                    }
                }
            }
            else -> {
                val event = it as ErrorReason
                // requireView throws if the fragment has no view, and the cast requires its root
                // view to be a ViewGroup.
                val fragment = target as Fragment
                (fragment.requireView() as ViewGroup).showSnackbar(event.title)
            }
        }
    }
}
