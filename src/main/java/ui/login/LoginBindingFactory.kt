/*
 * Builds the login view binding from the fragment's existing view; requireView throws if it is
 * called before the view exists.
 */
package ui.login

import androidx.fragment.app.Fragment
import ru.briverio.login.databinding.FragmentLoginBinding

class LoginBindingFactory : (Fragment) -> FragmentLoginBinding {

    override fun invoke(fragment: Fragment): FragmentLoginBinding {
        return FragmentLoginBinding.bind(fragment.requireView())
    }
}
