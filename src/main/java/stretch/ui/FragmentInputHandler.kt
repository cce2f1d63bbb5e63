/*
 * Handles an incoming value for one of three screens, picked by type, and also serves as a
 * LiveData Observer that forwards each change down the same path. Type 0 fills the onboarding
 * texts from a StretchInfoResponse and reveals the info layout. Type 1 sends the entered transfer
 * amount to analytics. Other types store a trimmed first name in the registration view model,
 * validate it and refresh its state.
 */
package stretch.ui

import analytics.MetricEvent
import androidx.lifecycle.Observer
import app.transfer.ui2.TransferMoneyDetailsFragment
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.service.stretch.data.entity.StretchInfoResponse
import ru.briverio.service.stretch.presentation.StretchOnboardingFragment
import ru.briverio.service.R

class FragmentInputHandler(private val fragment: BaseNavigationFragment, private val type: Int) : (Any?) -> Any?, Observer<Any?> {

    /** Kind 0 observes the onboarding's info: each value goes through invoke. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(input: Any?) = when (type) {
        0 -> {
            val data = input as StretchInfoResponse
            val fragment = fragment as StretchOnboardingFragment
            val rateData = data.data
            val commissionRate = rateData?.commissionRate
            // With no data the rate reads "null%", since string templates print null as text.
            val screenData = "$commissionRate%"
            val linkUrl = rateData?.minCommissionAmount
            // When multRate is exactly 1, the additive rate is shown instead: addRate 2 with
            // multRate 1 gives "2%", while multRate 3 gives "3%".
            val rateText = when {
                rateData != null && rateData.multRate == 1 -> "${rateData.addRate}%"
                else -> "${rateData?.multRate}%"
            }
            val binding = fragment.binding
            binding.stretchOnboardingFirstText.setText(fragment.getString(R.string.additional_rate_text, screenData, linkUrl))
            binding.stretchOnboardingSecondText.setText(fragment.getString(R.string.mult_rate_text, rateText))
            binding.stretchOnboardindSpinner.setViewVisibleOrHidden(true)
            binding.infoLayout.showView()
            Unit
        }
        1 -> {
            val text = input as String
            val fragment = fragment as TransferMoneyDetailsFragment
            // The amount goes to analytics as the raw input string under the key "amount".
            fragment.analyticsTracker.trackMetric(MetricEvent.MetricMapEvent("transfer_amount_entered", mapOf("amount" to text)))
            Unit
        }
        else -> {
            val text = input as String
            val fragment = fragment as RegistrationFragment
            val viewModel = fragment.viewModel
            // The stored name is trimmed, while validateName gets the text as typed. updateState
            // runs after both the value and its error are set.
            viewModel.fields.firstName.value = text.trim()
            viewModel.fields.firstName.error = viewModel.validateName(text)
            viewModel.updateState()
            Unit
        }
    }
}
