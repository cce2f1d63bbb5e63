package app.login.registration

import androidx.fragment.app.Fragment
import ui.binding2.ErrorStateBinding

class EmailConfirmationErrorActivityResolver : (Fragment) -> ErrorStateBinding {

    override fun invoke(fragment: Fragment) = ErrorStateBinding.bind(fragment.requireView())
}
