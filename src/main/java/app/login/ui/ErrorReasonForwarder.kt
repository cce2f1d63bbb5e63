/*
 * Routes one value to a target chosen by kind: kind 0 posts an ErrorReason into a
 * PinCodeErrorViewModel, and any other kind passes a String to a callback.
 */
package app.login.ui

import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.pincode.PinCodeErrorViewModel

class ErrorReasonForwarder(private val kind: Int, private val target: Any) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val vm = target as PinCodeErrorViewModel
                vm.recoveryErrorEvent.value = p1 as ErrorReason
            }
            else -> {
                // Every kind other than 0 lands here, so target must be a (String) -> Unit and p1
                // must be a String.
                val callback = target as ((String) -> Unit)
                val name = p1 as String
                callback(name)
            }
        }
    }
}
