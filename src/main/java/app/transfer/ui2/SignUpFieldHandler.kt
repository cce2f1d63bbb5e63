/*
 * Folds two unrelated callbacks into one Function1, chosen by kind. Kind 0 turns TransferDetails
 * into service info through TransferDetailsMapper, then into a product through the view model's
 * productInfoMapper, and stores that product. Any other kind reads the registration screen's
 * current UI state and may send a profile_field_filled analytics event for the first name.
 */
package app.transfer.ui2

import analytics.MetricEvent
import app.profile.ui.ProfileUi
import app.service.details.TransferDetails
import app.service.details.TransferDetailsMapper
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationViewModel

/**
 * Kind 0 stores the product info for the transfer details,
 * any other kind reports a filled first name.
 */
internal class SignUpFieldHandler(
    private val kind: Int,
    private val target: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as TransferMoneyDetailsViewModel
                val input = p1 as TransferDetails
                viewModel.productInfo = viewModel.productInfoMapper.toProduct(TransferDetailsMapper.toServiceInfo(input))
                // Returns the input unchanged rather than Unit, so the caller gets back the same
                // TransferDetails it passed in.
                return input
            }
            else -> {
                val fragment = target as RegistrationFragment
                val value = p1 as String
                val viewModel = fragment.getViewModel()
                val uiState = viewModel.uiState.value
                // Nothing is tracked unless the state is ProfileUpdated and its profile is ready;
                // any other state is ignored.
                if (uiState !is RegistrationViewModel.UiState.ProfileUpdated) return Unit
                val profile = uiState.profile
                if (!profile.isReady) return Unit
                val name = (profile.value as ProfileUi).name
                // Tracks only when the name carries a null tag and a non-empty value; the event
                // reports the string passed in, not name.value.
                if (name.tag == null && name.value.isNotEmpty()) {
                    fragment.analyticsTracker.trackEvent(
                        MetricEvent.MetricMapEvent(
                            key = "profile_field_filled",
                            params = mapOf(
                                "field_name" to "first_name",
                                "field_value" to value
                            )
                        )
                    )
                }
                return Unit
            }
        }
    }
}
