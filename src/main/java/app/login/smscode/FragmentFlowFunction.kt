/*
 * Binds a ProgressBinding to a fragment's root view; requireView throws if the fragment has no
 * view yet.
 */
package app.login.smscode

import androidx.fragment.app.Fragment
import ui.binding2.ProgressBinding

internal class FragmentFlowFunction : Function1<Fragment, ProgressBinding> {
    override fun invoke(it: Fragment): ProgressBinding = ProgressBinding.bind(it.requireView())
}
