/*
 * Holds the shared ResettableHolder that builds a LoginInjector from a Fragment through
 * LoginBindingFunction kind 0.
 */
package login.di

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder

@Suppress("LocalVariableName")
class LoginScreenFactory constructor(
    creator: (Fragment) -> LoginInjector
) : ResettableHolder<LoginInjector, Fragment>(creator) {
    companion object {
        /**
         * The unchecked cast lets kind 0's Any result pass as LoginInjector, so a wrong type only
         * fails where that result is used.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val instance = LoginScreenFactory(LoginBindingFunction(0) as (Fragment) -> LoginInjector)
    }
}
