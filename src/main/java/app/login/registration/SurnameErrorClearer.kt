/*
 * Clears the error on eighthInputLayout whenever a value arrives; the value itself is ignored.
 */
package app.login.registration

import ru.briverio.login.presentation.signUpV2.RegistrationFragment

class SurnameErrorClearer(val fragment: RegistrationFragment) : Function1<String, Unit> {
    override fun invoke(value: String) {
        fragment.binding.eighthInputLayout.error = null
    }
}
