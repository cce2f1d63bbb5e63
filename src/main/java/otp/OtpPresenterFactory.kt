package otp

import androidx.fragment.app.j_2
import app.common2.ResettableHolder
import app.login.PhoneValidateMapper3

/**
 * The private constructor leaves the companion's factory as the only instance.
 */
class OtpPresenterFactory private constructor(
    creator: (OtpDependencies) -> OtpInjector
) : ResettableHolder<OtpInjector, j_2>(creator) {
    companion object {
        /**
         * The creator ignores its OtpDependencies argument.
         */
        internal val factory = let {
            OtpPresenterFactory { PhoneValidateMapper3.get() }
        }
    }
}
