/*
 * Dispatches one of four fragment events by kind. Kind 1 shows an error dialog, and kind 2 calls
 * the registration view model's next-button handler. Kind 0 handles focus changes of the new-phone
 * fields, and any other kind shows a String message as a snackbar on PayPhoneAdvanceFragment.
 */
package Ui

import app.payphone.PayPhoneAdvanceFragment
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.core.utils.showSnackbar
import ru.briverio.login.R
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryCreatePinCodeFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationFragment

class RecoveryFragmentCallback(
    private val target: BaseNavigationFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                // back press handler of SimpleRecoveryCreatePinCodeFragment
                val fragment = target as SimpleRecoveryCreatePinCodeFragment
                // The dialog action is ActionCallback(fragment, 1), which takes its non-zero
                // branch and navigates to the login screen.
                fragment.showAlertDialogFragment(
                    fragment.getString(R.string.title_error),
                    fragment.getString(R.string.common_okay),
                    action = ActionCallback(fragment, 1)
                )
            }
            2 -> {
                // back press handler of RegistrationFragment
                val fragment = target as RegistrationFragment
                fragment.viewModel.value.onNextButtonClicked()
            }
            0 -> {
                // focus listener of RecoveryNewPhoneFragment
                val fragment = target as RecoveryNewPhoneFragment
                // phoneFieldsFocused keeps the previous focus state between calls, and it is
                // rewritten at the end so the next call sees this one.
                val focused = p1 as Boolean
                if (!focused) {
                    fragment.phoneFieldsFocused = focused
                }
                // Trace: losing focus (false) always reaches onRePhoneChanged with true. Gaining
                // focus while the flag was false also reaches it. Gaining focus while the flag is
                // already true only keeps the flag true.
                if (!fragment.phoneFieldsFocused) {
                    fragment.viewModel.onRePhoneChanged(
                        fragment.binding.signInChangeRePhoneTextInputEditText.text.toString(),
                        true
                    )
                }
                fragment.phoneFieldsFocused = focused
            }
            else -> {
                // message observer of PayPhoneAdvanceFragment
                val fragment = target as PayPhoneAdvanceFragment
                // p1 must be a String, or the cast throws.
                fragment.binding.root.showSnackbar(p1 as String)
            }
        }
    }
}
