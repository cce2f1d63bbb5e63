/*
 * Binds ErrorStateBinding to the fragment's root view; requireView throws if the fragment has no
 * view yet.
 */
package app.di.factories2

import androidx.fragment.app.Fragment as j_2
import ui.binding2.ErrorStateBinding

class EmailConfirmationErrorMapper: Function1< j_2, ErrorStateBinding> {
    override fun invoke(fragment: j_2) = ErrorStateBinding.bind(fragment.requireView())
}
