/*
 * Binds the email-verification error layout to the fragment's existing view; requireView throws if
 * the view is not created yet.
 */
package app.login.registration

import androidx.fragment.app.Fragment
import ru.briverio.login.databinding.FragmentEmailVerificationErrorBinding as ErrorStateBinding

class EmailConfirmationErrorActivityResolver : (Fragment) -> ErrorStateBinding {

    override fun invoke(fragment: Fragment) = ErrorStateBinding.bind(fragment.requireView())
}
