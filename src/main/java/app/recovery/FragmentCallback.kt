/*
 * Single-argument callback whose work is chosen by the mode fixed at construction. The target
 * fragment is cast to the concrete type that the mode expects, so a mode paired with the wrong
 * fragment, or with a non-String argument in the metric branch, fails with ClassCastException.
 */
package app.recovery

import app.navigation.NavigationCommand
import analytics.MetricEvent
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.presentation.recovery.passport.SuccessPassportRecoveryFragment
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel

// Mode 0 closes the success screen on back press; any other mode reports a filled-in passport value.
class FragmentCallback(val target: BaseNavigationFragment, val mode: Int) : Function1<Any, Unit> {
    override fun invoke(argument: Any) { when(mode)
        { 0 -> {
            (((target as SuccessPassportRecoveryFragment).viewModel as SuccessNavigationViewModel).navigator)
                .navigate(NavigationCommand.Close)
        } else -> { val currentFragment = target as RegistrationFragment
            // The argument becomes the metric's field_value.
            val event = argument as String
            val state = currentFragment.viewModel.uiState.value
            // The state is read when the callback runs, not when it is constructed.
            if(state is RegistrationViewModel.UiState.ProfileUpdated) {
                if(state.profile.isReady) {
                    val passportField = state.profile.value.seriesAndPassportNumber
                    // The metric is sent only when the state is ProfileUpdated, the profile is
                    // ready, the passport field has no tag and its value is not empty; in any
                    // other case nothing happens.
                    if(passportField.tag == null
                        && passportField.value.isNotEmpty()) {
                        (currentFragment).analyticsTracker
                            .trackMetric(MetricEvent.MetricMapEvent(
                                "profile_field_filled",
                                mapOf(Pair("field_name", "passport"), Pair("field_value", event))))
                    }
                }
            }
        }
        } } }
