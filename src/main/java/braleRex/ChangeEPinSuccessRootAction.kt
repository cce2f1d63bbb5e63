/*
 * A no-argument callback that applies window inset padding with the value 519 to the root view of
 * the success fragment's binding.
 */
package braleRex

import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.service.virtualCard.presentation.ePin.ChangeEPinSuccessFragment

class ChangeEPinSuccessRootAction(val fragment: ChangeEPinSuccessFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.root.applyWindowInsetPadding(519)
    }
}
