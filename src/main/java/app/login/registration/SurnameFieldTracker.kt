/*
 * Sends a profile_field_filled metric named surname, with the passed value, when the current state
 * is ProfileUpdated with a ready profile whose secondName is non-empty and has no tag.
 */
package app.login.registration

import analytics.MetricEvent
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel

class SurnameFieldTracker(val fragment: RegistrationFragment) : Function1<String, Unit> {
    override fun invoke(value: String) {
        val state = fragment.viewModel.uiState.value
        if (state is RegistrationViewModel.UiState.ProfileUpdated && state.profile.isReady) {
            val surnameField = state.profile.value.secondName
            // The condition reads the stored secondName, while the metric reports the value
            // argument.
            if (surnameField.tag == null && surnameField.value.isNotEmpty()) {
                fragment.analyticsTracker.trackMetric(
                    MetricEvent.MetricMapEvent(
                        "profile_field_filled",
                        mapOf(
                            "field_name" to "surname",
                            "field_value" to value
                        )
                    )
                )
            }
        }
    }
}
