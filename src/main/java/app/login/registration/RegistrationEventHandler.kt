package app.login.registration

import androidx.navigation.ActionOnlyNavDirections
import app.registration.NavigationTarget
import app.navigation.NavigationCommand
import payphone.presentation.BasePayPhoneAdvanceFragment
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showSnackbar
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel

internal class RegistrationEventHandler(
    private val kind: kotlin.Int,
    private val target: Any
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when(kind) {
            0 -> {
                val event = it as NavigationTarget
                val viewModel = target as RegistrationViewModel
                viewModel.uiState.j(
                    RegistrationViewModel.UiState.ProfileUpdated(
                        RegistrationViewModel.Loadable(viewModel.profile, false)
                    )
                )
                viewModel.profileState.j(viewModel.profile)

                when (event) {
                    NavigationTarget.SCREEN_SMS_CODE ->
                        viewModel.navigator.navigate(
                            NavigationCommand.To(
                                ActionOnlyNavDirections(2131362142)
                            )
                        )
                    NavigationTarget.SCREEN_REGISTRATION_EMAIL_RECOVERY ->
                        viewModel.navigator.navigate(
                            NavigationCommand.To(
                                RegistrationToEmailRecoveryAction(
                                    viewModel.profile.email.value))
                        )
                    NavigationTarget.SCREEN_REGISTRATION_EMAIL_CONFIRMATION ->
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
                val fragment = target as BasePayPhoneAdvanceFragment
                showSnackbar(fragment.binding.root, event.title)
            }
        }
    }
}
