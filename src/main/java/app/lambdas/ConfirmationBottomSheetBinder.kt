/*
 * Binds a TwoButtonRowBinding to a fragment's root view; requireView throws when the fragment has
 * no view.
 */
package app.lambdas

import androidx.fragment.app.Fragment
import app.binding2.TwoButtonRowBinding

class ConfirmationBottomSheetBinder : (Fragment) -> TwoButtonRowBinding { 
    override fun invoke(fragment: Fragment): TwoButtonRowBinding {
        return TwoButtonRowBinding.bind(fragment.requireView())
    } 
}
