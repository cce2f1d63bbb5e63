/*
 * Supplies a no-argument action that applies window-inset margins to the root LinearLayout of a
 * CreatePinCodeFragment's binding.
 */
package app.callbacks2

import android.widget.LinearLayout
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeFragment

class HideRootAction(
    val fragment: CreatePinCodeFragment,
) : Function0<Unit> {
    override fun invoke() {
        val root: LinearLayout = fragment.binding.root
        root.applyWindowInsetMargins(519)
    }
}
