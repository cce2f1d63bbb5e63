/*
 * Observer callback shared by four owners, with data choosing the branch and the casts of both
 * owner and payload. Branch 0 renders the change-phone state on its fragment. Branch 1 records an
 * error on the passport recovery view model and returns it to ready. Branch 2 restarts the host
 * activity. Any other value reports a filled email field to analytics on registration. A data
 * value paired with the wrong owner fails with a ClassCastException.
 */
package app.changephone

import analytics.MetricEvent
import app.host.HostActivity
import app.profile.ui.ProfileUi as ProfileForm
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.disableFocusTouch
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryViewModel
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneViewModel

class FragmentObserver(
    val data: Int,
    val `this`: Any
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (data) {
            0 -> {
                val t = `this` as ChangePhoneFragment
                // A null state matches none of the cases and reaches the throwing else branch.
                val state = p1 as ChangePhoneViewModel.ChangePhoneState?
                when {
                    // While loading, the button shows progress, the input is locked and any
                    // earlier error is cleared.
                    state is ChangePhoneViewModel.ChangePhoneState.LoadingState -> {
                        val viewBinding = t.binding
                        viewBinding.changePhoneMaterialButton.showButtonLoading()
                        viewBinding.changePhoneTextInputEditText.disableFocusTouch()
                        viewBinding.changePhoneTextInputLayout.error = null
                    }
                    state is ChangePhoneViewModel.ChangePhoneState.Content -> t.renderPhoneState(
                        state.phone,
                        state.isValid
                    )
                    // An error state always renders as invalid, whatever the input's own validity
                    // is.
                    state is ChangePhoneViewModel.ChangePhoneState.ErrorState -> t.renderPhoneState(
                        state.phone,
                        false
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val t = `this` as PassportRecoveryViewModel
                // A null reason is stored as it is, and the state returns to ready in either case.
                t.errors.value = p1 as ErrorReason?
                t.state.value = PassportRecoveryViewModel.RecoveryState.ReadyState
            }
            2 -> {
                // Restarts the host activity without a transition animation
                val activity = `this` as HostActivity
                // Starts a new activity from the current intent before finishing this one, so the
                // same screen comes back with the same extras.
                activity.startActivity(activity.requireActivity().intent)
                activity.requireActivity().finish()
                activity.requireActivity().overridePendingTransition(0, 0)
            }
            else -> {
                val t = `this` as RegistrationFragment
                val value = p1 as String
                val profile = t.viewModel.uiState.value
                // Only a profile state marked as ready is considered, and any other state sends
                // nothing.
                if (
                    profile is RegistrationViewModel.UiState.ProfileUpdated &&
                    profile.profile.isReady
                ) {
                    val email = (profile.profile.value as ProfileForm).email
                    // Reports only a non-empty email without a validation error
                    if (email.tag == null && (email.value as CharSequence).length > 0) {
                        // The tracked value is the observed string, not the email value read from
                        // the profile for the check.
                        t.analyticsTracker.trackMetric(
                            MetricEvent.MetricMapEvent(
                                "profile_field_filled",
                                mapOf(
                                    "field_name" to "email",
                                    "field_value" to value,
                                ),
                            ),
                        )
                    }
                }
            }
        }
    }
}
