/*
 * Sends a profile_field_filled metric for the patronymic when the current state is ProfileUpdated
 * with a ready profile whose patronymic is non-empty and has no tag.
 */
package app.login.registration

import analytics.MetricEvent
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel

class PatronymicFieldTracker(val fragment: RegistrationFragment) : Function1<String, Unit> {
    override fun invoke(value: String) {
        val state = fragment.viewModel.uiState.value
        // Any other state, or a profile not yet ready, sends nothing.
        if (state is RegistrationViewModel.UiState.ProfileUpdated && state.profile.isReady) {
            val patronymicField = state.profile.value.patronymic
            // The condition reads the stored field, while the metric reports the value argument.
            if (patronymicField.tag == null && patronymicField.value.isNotEmpty()) {
                fragment.analyticsTracker.trackMetric(
                    MetricEvent.MetricMapEvent(
                        "profile_field_filled",
                        mapOf(
                            "field_name" to "patronymic",
                            "field_value" to value
                        )
                    )
                )
            }
        }
    }
}
