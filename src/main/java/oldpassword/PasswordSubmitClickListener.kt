/*
 * Handles clicks on the old-password submit button. It reads the typed password, starts
 * authentication in the view model's scope and puts the button into its loading state.
 */
package oldpassword

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.login.presentation.signIn.oldpass.SignInOldPasswordFragment
import ru.briverio.login.databinding.FragmentSignInOldPassBinding

/**
 * Starts sign-in with the entered password and shows progress on the submit button.
 */
internal class PasswordSubmitClickListener(
    private val fragment: SignInOldPasswordFragment,
    private val binding: FragmentSignInOldPassBinding,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel = this.fragment.viewModel
        // The text is read when the click happens, so later edits do not change this attempt.
        val password = binding.signUpOldPasswordTextInputEditText.text.toString()
        viewModel.viewModelScope.launch { AuthWithOldPasswordAction(viewModel, password).execute() }
        val button = binding.signInOldPasswordMaterialButton
        button.showButtonLoading()
    }
}
