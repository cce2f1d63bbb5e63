/*
 * Binds PassportFormBinding to the fragment's already inflated root view.
 */
package app.recovery

import androidx.fragment.app.Fragment
import ui.binding2.PassportFormBinding

class PassportViewFinder : Function1<Fragment, PassportFormBinding> {
    /**
     * requireView throws IllegalStateException if the fragment has no view yet or has lost it.
     */
    override fun invoke(fragment: Fragment): PassportFormBinding {
        return PassportFormBinding.bind(fragment.requireView())
    }
}
