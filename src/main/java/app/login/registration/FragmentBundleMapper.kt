package app.login.registration

import androidx.fragment.app.Fragment
import ui.binding2.FormScreenBinding

class FragmentBundleMapper : Function1<Fragment, FormScreenBinding> {
    /**
     * Binds FormScreenBinding to the view returned by F0.
     */
    override fun invoke(fragment: Fragment) = FormScreenBinding.bind(fragment.F0())
}
