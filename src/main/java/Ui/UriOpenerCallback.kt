/*
 * Handles three unrelated fragment events chosen by kind and returns a result so it fits a
 * function type. Kind 0 shows an error dialog on RecoveryNewPhoneFragment with
 * RecoveryDialogCallback kind 0 as its action. Kind 1 opens a URL string in a custom tab. Any
 * other kind maps PaymentDetails into phone details for PayPhoneAdvanceViewModel.
 */
package Ui

import android.net.Uri
import payment.model.PaymentDetails
import app.payphone.PayPhoneAdvanceViewModel
import ru.briverio.core.utils.openCustomTab
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.R
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment
import ru.briverio.login.presentation.signIn.SingInCreatePinCodeFragment

class UriOpenerCallback(
    private val kind: Int,
    private val value: Any,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // back press handler of RecoveryNewPhoneFragment
                val fragment = value as RecoveryNewPhoneFragment
                fragment.showAlertDialogFragment(
                    fragment.getString(R.string.title_error),
                    fragment.getString(R.string.common_okay),
                    action = RecoveryDialogCallback(fragment, 0)
                )
                return Unit
            }
            1 -> {
                // opens a link for SingInCreatePinCodeFragment
                val fragment = value as SingInCreatePinCodeFragment
                val url = p1 as String
                // Uri.parse does not check the string, so a malformed URL reaches openCustomTab
                // unchanged.
                fragment.requireActivity().openCustomTab(Uri.parse(url))
                return Unit
            }
            else -> {
                // maps payment details for PayPhoneAdvanceViewModel
                val viewModel = value as PayPhoneAdvanceViewModel
                val details = p1 as PaymentDetails
                // Unlike the matching branch of RecoveryStateCallback, this one leaves
                // cachedMetaInfo unchanged.
                return viewModel.phoneMapper.toPhoneDetails(details, emptyList(), viewModel.buildOptions(details.termId.toString()))
            }
        }
    }
}
