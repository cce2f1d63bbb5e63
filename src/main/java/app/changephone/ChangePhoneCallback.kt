/*
 * Result callback shared by two fragments, with data choosing the branch. With 0, a Boolean result
 * is handled for ChangePhoneFragment. Any other value shows an error reason on
 * PinCodeErrorFragment. The casts assume the caller passed the matching fragment and payload type.
 */
package app.changephone

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.pincode.PinCodeErrorFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneViewModel

class ChangePhoneCallback(val `this`: BaseNavigationFragment, val data: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (data) {
            0 -> {
                val t = `this` as ChangePhoneFragment
                val isSuccess = p1 as Boolean
                // Trace of the flag: if hasPendingSms is true, a false result clears it and sends
                // the action, while a true result sends nothing. If the flag is false, either
                // result sends the action, and the flag then takes the result.
                if (!isSuccess) {
                    t.hasPendingSms = isSuccess
                }
                if (!t.hasPendingSms) {
                    t.viewModelLazy.value.onAction(
                        ChangePhoneViewModel.ChangePhoneAction.PhoneChanged(t.binding.changePhoneTextInputEditText.text.toString())
                    )
                }
                t.hasPendingSms = isSuccess
            }
            else -> {
                val t = `this` as PinCodeErrorFragment
                val reason = p1 as ErrorReason?
                t.showError(reason!!)
            }
        }
    }
}
