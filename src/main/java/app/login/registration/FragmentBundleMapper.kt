/*
 * Builds a FormScreenBinding over a fragment's existing view; requireView throws if the fragment
 * has no view.
 */
package app.login.registration

import androidx.fragment.app.Fragment
import ui.binding2.FormScreenBinding

class FragmentBundleMapper : Function1<Fragment, FormScreenBinding> {
    /**
     * Binds FormScreenBinding to the fragment's view.
     */
    override fun invoke(fragment: Fragment) = FormScreenBinding.bind(fragment.requireView())
}
