package app.signup.europe

import androidx.fragment.app.Fragment
import ui.binding2.ErrorAnimationBinding

class FragmentToScreenMapper : (Fragment) -> ErrorAnimationBinding {
    /**
     * requireView throws if the fragment's view is not yet created or already destroyed.
     */
    override fun invoke(fragment: Fragment) = ErrorAnimationBinding.bind(fragment.requireView())
}
