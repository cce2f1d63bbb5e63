/*
 * Text and dialog callback shared by three fragments, with data choosing the branch. With 0, phone
 * text typed by the user goes to the change-phone view model. With 1, a message dialog is shown on
 * the pin code error screen. Any other value clears the registration input error.
 */
package app.changephone

import app.dialog.DialogCallback
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.login.presentation.pincode.PinCodeErrorFragment
import ru.briverio.login.presentation.signUpV2.RegistrationFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneViewModel

class FragmentTextListener(
    val `this`: BaseNavigationFragment,
    val data: Int
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (data) {
            0 -> {
                val t = `this` as ChangePhoneFragment
                // The payload must be a String, and any other type fails the cast.
                t.viewModelLazy.value.onAction(ChangePhoneViewModel.ChangePhoneAction.PhoneChangedByUser(p as String))
            }
            1 -> {
                val t = `this` as PinCodeErrorFragment
                // The positive click runs DialogCallback with selector 0 and this fragment.
                t.showMessageDialog(
                    title = t.getString(2132017718),
                    message = t.getString(2132017717),
                    positiveButtonText = t.getString(2132017716),
                    onPositiveClick = DialogCallback(0, t)
                )
            }
            else -> {
                val t = `this` as RegistrationFragment
                t.binding.textInputLayout.error = null
            }
        }
    }
}
