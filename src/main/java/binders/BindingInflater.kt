package binders

import androidx.fragment.app.Fragment
import ru.briverio.login.databinding.FragmentSignUpEmailVerificationBinding

/** The sign-up e-mail code page's binding factory (kind 1, the one page that names it): binds the page's view. */
class BindingInflater(private val kind: Int) : (Fragment) -> FragmentSignUpEmailVerificationBinding {
    override fun invoke(fragment: Fragment): FragmentSignUpEmailVerificationBinding =
        FragmentSignUpEmailVerificationBinding.bind(fragment.requireView())
}
