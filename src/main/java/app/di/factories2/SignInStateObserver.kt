/*
 * Dispatches on kind. Kind 0 draws SignInViewModel states on SignInFragment's phone field and
 * confirm button. Loading locks the field and shows progress, while success and error unlock it
 * and restore the button. Only error sets the field's error text and refreshes the confirm button
 * state. Any other kind treats the input as a phone number and sends a PhoneNumberGiven event from
 * RegistrationErrorFragment.
 */
package app.di.factories2

import events.AdjustEventSpec
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.disableFocusTouch
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.removePhoneFormatting
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.login.presentation.signIn.SignInFragment
import ru.briverio.login.presentation.signIn.SignInViewModel
import ru.briverio.login.presentation.signUp.registration.RegistrationErrorFragment

class SignInStateObserver(private val owner: BaseNavigationFragment, val kind: Int): Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when(kind) {
        0 -> {
        val fragment = owner as SignInFragment
        // Owner and input must fit kind, or the casts throw ClassCastException; for example, a
        // String input with kind 0 fails at this cast.
        val state = input as SignInViewModel.ViewState
        // Loading and success both clear the field error, so an error from an earlier attempt
        // disappears once a new attempt starts.
        when (state) {
            is SignInViewModel.ViewState.Loading -> fragment.binding.phoneNumberInput.inputPhoneNumberTextInputEditText.disableFocusTouch()
                .also { fragment.binding.signInV2ConfirmMaterialButton.showButtonLoading() }.also { fragment.binding.phoneNumberInput.inputPhoneNumberTextInputLayout.error = null }
            is SignInViewModel.ViewState.Success -> fragment.binding.phoneNumberInput.inputPhoneNumberTextInputEditText.enableFocusTouch()
                .also { fragment.binding.signInV2ConfirmMaterialButton.resetButtonProgress(2132017152) }.also { fragment.binding.phoneNumberInput.inputPhoneNumberTextInputLayout.error = null }
            is SignInViewModel.ViewState.Error -> {
                val error = state.message
                fragment.binding.phoneNumberInput.inputPhoneNumberTextInputEditText.enableFocusTouch()
                // Uses the same button text id as the Success branch to restore the button after
                // progress.
                fragment.binding.signInV2ConfirmMaterialButton.resetButtonProgress(2132017152)
                fragment.binding.phoneNumberInput.inputPhoneNumberTextInputLayout.error = error
                fragment.updateConfirmButtonState()
            }
        }
    }

            else -> {
        val fragment: AnalyticsOpenFragment = owner as RegistrationErrorFragment
        val phoneNumber = input as String
        // The number is sent with its formatting removed by removePhoneFormatting.
        fragment.analyticsTracker.trackEvent(
            AdjustEventSpec.PhoneNumberGiven(),
            hashMapOf(
                "action" to "phone_number_given",
                "phone_number" to phoneNumber.removePhoneFormatting()
            )
        )
    }
        }
    }
}
