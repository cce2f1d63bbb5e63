package payments.repository

import androidx.fragment.app.Fragment
import ru.briverio.login.databinding.FragmentSignUpConfirmEmailDeeplinkBinding

/** Kind 1: the binding of the sign-up e-mail confirmation screen's view. */
class ViewBinder(val kind: Int) : (Fragment) -> FragmentSignUpConfirmEmailDeeplinkBinding {
    override fun invoke(fragment: Fragment): FragmentSignUpConfirmEmailDeeplinkBinding =
        FragmentSignUpConfirmEmailDeeplinkBinding.bind(fragment.requireView())
}
