/*
 * Applies window inset padding to the root view of a PinCodeErrorFragment's binding, using a fixed
 * argument, and returns Unit.
 */
package app.login.ui

import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.pincode.PinCodeErrorFragment

class ErrorStateRefresher(val fragment: PinCodeErrorFragment) : () -> Any? {
    override fun invoke(): Any? {
        fragment.binding.root.applyWindowInsetPadding(519)
        return Unit
    }
}
