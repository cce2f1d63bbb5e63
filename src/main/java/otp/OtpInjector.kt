/*
 * Declares the bind operations an OtpInjector offers for OtpFragment and ErrorFragment.
 */
package otp

import ru.briverio.otp.presentation.OtpFragment
import ru.briverio.otp.presentation.error.ErrorFragment

interface OtpInjector {
    fun bindOtpFragment(fragment: OtpFragment)
    fun bindErrorFragment(fragment: ErrorFragment)
}
