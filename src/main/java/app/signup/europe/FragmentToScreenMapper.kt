/*
 * Binds the fragment's existing root view to the handler binding; requireView throws if no view
 * exists yet.
 */
package app.signup.europe

import androidx.fragment.app.Fragment
import ru.briverio.login.databinding.FragmentRegistrationFinalizationHandlerBinding as ErrorAnimationBinding

class FragmentToScreenMapper : (Fragment) -> ErrorAnimationBinding {
    override fun invoke(fragment: Fragment) = ErrorAnimationBinding.bind(fragment.requireView())
}
