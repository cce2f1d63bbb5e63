/*
 * Binds a KeyboardBinding2 to a fragment's root view. It throws if the argument is not a Fragment
 * or if its view does not exist yet.
 */
package app.login.presentation

import androidx.fragment.app.Fragment
import ui.binding2.KeyboardBinding2

class BindingFactory : (Any) -> KeyboardBinding2 {

    override fun invoke(fragment: Any): KeyboardBinding2 {
        return KeyboardBinding2.bind((fragment as Fragment).requireView())
    }
}
