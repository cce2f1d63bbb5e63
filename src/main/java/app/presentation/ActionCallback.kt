/*
 * Runs one of two actions as a one-argument function, chosen by kind: kind 0 restarts the SMS
 * countdown on the target view model, and any other kind shows the string value as a snackbar on
 * the target payment fragment's layout.
 */
package app.presentation

import app.dashboard.state.HomeDetailsPaymentFragment
import ru.briverio.core.utils.showSnackbar

class ActionCallback(private val kind: Int, private val target: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> (target as BaseSmsCodeConfirmationViewModel).startTimer()
            else -> {
                val fragment = target as HomeDetailsPaymentFragment<*>
                val message = value as String
                val layout = fragment.binding.homeDetailsPaymentRelativeLayout
                layout.showSnackbar(message)
            }
        }
        return Unit
    }
}
