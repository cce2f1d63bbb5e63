/*
 * Serves three callers by kind and returns a value, so it can also act as a mapping function. Kind
 * 0 renders the new-phone screen's UiState, and kind 1 shows a network error dialog on
 * SingInCreatePinCodeFragment. Any other kind turns PaymentDetails into phone details for
 * PayPhoneAdvanceViewModel. The first two return Unit, and only the last yields a real result,
 * also storing the meta info on the view model.
 */
package Ui

import payment.model.PaymentDetails
import app.payphone.PayPhoneAdvanceViewModel
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.disableFocusTouch
import ru.briverio.login.R
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneViewModel
import ru.briverio.login.presentation.signIn.SingInCreatePinCodeFragment
import ru.briverio.service.phone.data.entity.MobileExtendedMetaInfo
import signin.SignInDialogCallback

class RecoveryStateCallback(
    private val kind: Int,
    private val value: Any,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // UI state observer of RecoveryNewPhoneFragment
                val fragment = value as RecoveryNewPhoneFragment
                val state = p1 as RecoveryNewPhoneViewModel.UiState
                // Loading and Content mirror each other. Loading locks both phone fields and shows
                // the button spinner. Content restores the button title, enables the button from
                // the overall validation, and unlocks the fields. Both copy the per-field results
                // into codeLayout and numberLayout.
                when (state) {
                    is RecoveryNewPhoneViewModel.UiState.Loading -> {
                        val validated = state.value
                        fragment.binding.signInOldPasswordTextInputEditText.disableFocusTouch()
                        fragment.binding.signInChangeRePhoneTextInputEditText.disableFocusTouch()
                        // validated.value destructures into two parts: the first goes to
                        // codeLayout and the second to numberLayout, and swapping them would show
                        // each result under the other field.
                        val (phone, rePhone) = validated.value
                        fragment.binding.codeLayout.error = phone.valid
                        fragment.binding.numberLayout.error = rePhone.valid
                        fragment.binding.signInChangePhoneNextMaterialButton.showButtonLoading()
                    }
                    is RecoveryNewPhoneViewModel.UiState.Content -> {
                        val validated = state.value
                        // The progress reset runs before isEnabled is set, so the button ends up
                        // with the create-pin-code title and is enabled only when the overall
                        // validation holds.
                        fragment.binding.signInChangePhoneNextMaterialButton.resetButtonProgress(R.string.simple_recovery_create_pin_code_button_title)
                        fragment.binding.signInChangePhoneNextMaterialButton.isEnabled = validated.valid
                        fragment.binding.signInOldPasswordTextInputEditText.enableFocusTouch()
                        fragment.binding.signInChangeRePhoneTextInputEditText.enableFocusTouch()
                        val (phone, rePhone) = validated.value
                        fragment.binding.codeLayout.error = phone.valid
                        fragment.binding.numberLayout.error = rePhone.valid
                    }
                }
                return Unit
            }
            1 -> {
                // back press handler of SingInCreatePinCodeFragment
                val fragment = value as SingInCreatePinCodeFragment
                // The dialog action is SignInDialogCallback with kind 0.
                fragment.showAlertDialogFragment(
                    fragment.getString(R.string.common_text_error),
                    fragment.getString(R.string.common_network_message),
                    action = SignInDialogCallback(fragment, 0)
                )
                return Unit
            }
            else -> {
                // keeps the meta info and maps payment details for PayPhoneAdvanceViewModel
                val viewModel = value as PayPhoneAdvanceViewModel
                val details = p1 as PaymentDetails
                // cachedMetaInfo is set before the mapping, so it is updated even if the mapping
                // then throws. A metaInfo that is null or not a MobileExtendedMetaInfo throws
                // here, and nothing is mapped.
                viewModel.cachedMetaInfo = details.metaInfo as MobileExtendedMetaInfo
                // This is the same mapping as the last branch of UriOpenerCallback: an empty list,
                // and options built from termId converted to a string.
                return viewModel.phoneMapper.toPhoneDetails(details, emptyList(), viewModel.buildOptions(details.termId.toString()))
            }
        }
    }
}
