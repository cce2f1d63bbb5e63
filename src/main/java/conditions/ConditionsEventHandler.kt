/*
 * Routes one value to one of three unrelated reactions chosen by kind, casting target and value to
 * the types that branch expects. The reactions are a terms error set on the conditions view model,
 * a search row click emitted as an effect, or a filled date of birth reported to analytics. A
 * mismatched target or value fails with ClassCastException.
 */
package conditions

import analytics.MetricEvent
import effects.EffectScope
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardViewModel
import search.SearchEvent
import search.SearchItem
import search.SearchItemData

class ConditionsEventHandler(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Any kind other than 0 or 1, negatives included, takes the registration branch.
        return when (kind) {
            0 -> {
                val viewModel = target as ConditionsVirtualCardViewModel
                val reason = value as ErrorReason
                viewModel.termsState.value = ConditionsVirtualCardViewModel.TermsState.Error(reason.title)
                Unit
            }
            1 -> {
                val item = target as SearchItem
                val scope = value as EffectScope
                // The item is read as SearchItemData, so a SearchItem of another kind fails here
                // before anything is emitted.
                scope.emit(SearchEvent.Effect.UserClicked((item as SearchItemData).id, item.parentId, item.user))
                Unit
            }
            else -> {
                val fragment = target as RegistrationFragment
                val inputValue = value as String
                val state = fragment.viewModel.uiState.value
                // The event is sent only when the form of the profile state is ready and the date
                // of birth has no validation error; in every other state the input is dropped
                // silently.
                if (state is RegistrationViewModel.UiState.ProfileUpdated
                    && state.form.isReady
                    && state.form.data.dateOfBirth.error == null
                ) {
                    fragment.analyticsTracker.track(
                        MetricEvent.MetricMapEvent(
                            name = "profile_field_filled",
                            params = mapOf(
                                "field_name" to "date_of_birth",
                                "field_value" to inputValue,
                            )
                        )
                    )
                }
                Unit
            }
        }
    }
}
