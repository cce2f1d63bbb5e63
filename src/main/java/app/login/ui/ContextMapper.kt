/*
 * Binds ErrorStateBinding to a Fragment's root view; requireView throws when no view exists.
 */
package app.login.ui

import androidx.fragment.app.Fragment
import ui.binding2.ErrorStateBinding

class ContextMapper : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return ErrorStateBinding.bind((value as Fragment).requireView())
    }
}
