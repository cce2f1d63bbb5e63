/*
 * Turns a Fragment passed as an untyped argument into the passport form binding for its root view.
 */
package app.recovery.di

import androidx.fragment.app.Fragment
import ui.binding2.PassportFormBinding

class PassportRecoveryArgsMapper : (Any?) -> Any? {

    override fun invoke(args: Any?): Any {
        return PassportFormBinding.bind((args as Fragment).requireView())
    }
}
