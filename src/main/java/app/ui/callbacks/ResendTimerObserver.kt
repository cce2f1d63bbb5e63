/*
 * Drives the resend countdown on the confirm-email screen from timer events. Each Tick shows the
 * timer with the seconds left, and Finished hides the timer and shows an enabled resend button.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailFragment
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailViewModel

/** Observer for email resend timer events. */
class ResendTimerObserver(val factory: ConfirmEmailFragment) : Observer<Any?> {
    /** Observes email resend timer events. */
    override fun onChanged(value: Any?) {
        // A null event fails the non-null assertion and throws.
        val event = (value as ConfirmEmailViewModel.TimerEvent?)!!
        when (event) {
            is ConfirmEmailViewModel.TimerEvent.Tick -> {
                val secondsLeft = event.secondsLeft
                val binding = factory.binding
                val button = binding.confirmEmailSendAgainMaterialButton
                button.setViewVisibleOrHidden(true)
                val timer = binding.confirmEmailTimerView
                timer.showView()
                // Ticks do not change the button's enabled flag, so a button disabled by Verified
                // stays disabled during the countdown.
                timer.setTime(secondsLeft)
            }

            is ConfirmEmailViewModel.TimerEvent.Finished -> {
                val binding = factory.binding
                val timer = binding.confirmEmailTimerView
                timer.setViewVisibleOrHidden(false)
                val button = binding.confirmEmailSendAgainMaterialButton
                // Enabling here undoes the disable that EmailStateObserver applies when a code
                // enters verification.
                button.isEnabled = true
                button.showView()
            }
        }
    }
}
