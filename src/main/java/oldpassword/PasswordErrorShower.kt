package oldpassword

import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.login.presentation.signIn.oldpass.SignInOldPasswordFragment

/**
 * Restores the submit button and shows the given error on the password field.
 */
internal class PasswordErrorShower(
    private val fragment: SignInOldPasswordFragment,
) : Function1<String, Unit> {

    override fun invoke(it: String): Unit {
        val button = this.fragment.binding.signInOldPasswordMaterialButton
        // Resource id of the text the button gets back when progress ends.
        val invalidPasswordActionText = 2132018258
        button.resetButtonProgress(invalidPasswordActionText)
        val error = this.fragment.binding.signUpOldPasswordTextInputEditText
        // Stays shown until the next input clears it.
        error.error = it
    }
}
