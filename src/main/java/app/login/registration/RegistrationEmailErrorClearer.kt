/*
 * Clears the error on the form's thirdInputLayout whenever it is called; the text it receives is
 * ignored.
 */
package app.login.registration

import ru.briverio.login.presentation.signUpV2.RegistrationFragment

class RegistrationEmailErrorClearer(private val fragment: RegistrationFragment) : (String) -> Unit {

    override fun invoke(it: String) = fragment.binding.thirdInputLayout.setError(null)
}
