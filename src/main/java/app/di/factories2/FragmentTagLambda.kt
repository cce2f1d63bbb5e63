/*
 * Binds the keyboard binding to a fragment's root view; requireView throws if the fragment has no
 * view yet.
 */
package app.di.factories2

import androidx.fragment.app.Fragment
import ui.binding2.KeyboardBinding2

class FragmentTagLambda : Function1<Fragment, KeyboardBinding2> {
    override fun invoke(it: Fragment): KeyboardBinding2 = KeyboardBinding2.bind(it.requireView())
}
