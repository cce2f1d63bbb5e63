package oldpassword

import ru.briverio.login.databinding.FragmentSignInOldPassBinding

/**
 * Enables the submit button and clears the password error.
 */
internal class EnableButtonOnInput(
    private val binding: FragmentSignInOldPassBinding,
) : Function1<String, Unit> {

    /**
     * The new text is ignored. Any input re-enables the button and clears the error.
     */
    override fun invoke(it: String): Unit {
        this.binding.signInOldPasswordMaterialButton.isEnabled = true
        val error = this.binding.signUpOldPasswordTextInputEditText
        error.error = null
    }
}
