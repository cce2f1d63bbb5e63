package payments.repository

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import ru.briverio.core.views.TimerView
import ru.briverio.login.R
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationFragment
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationViewModel.TimerState

/** Kind 1: the resend countdown; the link can be sent again (the subtitle) once it has run out. */
class EmailConfirmationTimerHandler(val kind: Int, private val fragment: RegistrationEmailConfirmationFragment) :
    Observer<TimerState> {
    override fun onChanged(value: TimerState) {
        val view = fragment.view ?: return
        val timer = view.findViewById<TimerView>(R.id.timer_view)
        val resend = view.findViewById<TextView>(R.id.subtitle_text)
        when (value) {
            is TimerState.TimerTick -> {
                timer.time = value.secondsLeft
                timer.visibility = View.VISIBLE
                resend.isEnabled = false
            }
            TimerState.TimerFinished -> {
                timer.visibility = View.GONE
                resend.isEnabled = true
            }
        }
    }
}
