/*
 * Holds one internal factory instance, a ResettableHolder whose creator turns a Fragment into an
 * OtpInjector by casting the result of PhoneValidateMapper3(1).
 */
package otp

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder
import app.login.PhoneValidateMapper3

class OtpPresenterFactory private constructor(
    creator: (Fragment) -> OtpInjector
) : ResettableHolder<OtpInjector, Fragment>(creator) {
    companion object {
        internal val factory = let {
            OtpPresenterFactory { PhoneValidateMapper3(1).invoke(it) as OtpInjector }
        }
    }
}
