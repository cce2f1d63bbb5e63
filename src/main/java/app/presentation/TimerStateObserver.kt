/*
 * Drives the resend countdown on the SMS code screen from TimerState events. Each Tick shows the
 * timer view with the remaining seconds. Finished applies setViewVisibleOrHidden(false) to the
 * timer, then enables and shows the resend button. Any other state changes nothing.
 */
package app.presentation

import androidx.lifecycle.Observer
import app.presentation.BaseSmsCodeConfirmationViewModel.TimerState
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView

class TimerStateObserver(private val fragment: SmsCodeConfirmationFragment<*>) : Observer<TimerState> {
    override fun onChanged(event: TimerState) {
        if (event is TimerState.Tick) {
            val secondsRemaining = event.seconds
            // binding is read with !!, so it must exist when a state arrives.
            fragment.binding!!.apply {
                smsCodeConfirmationSendAgainMaterialButton.setViewVisibleOrHidden(true)
                smsCodeConfirmationTimerView.showView()
                smsCodeConfirmationTimerView.time = secondsRemaining
            }
        } else if (event is TimerState.Finished) {
            fragment.binding!!.apply {
                smsCodeConfirmationTimerView.setViewVisibleOrHidden(false)
                smsCodeConfirmationSendAgainMaterialButton.isEnabled = true
                smsCodeConfirmationSendAgainMaterialButton.showView()
            }
        }
    }
}
