package app.otp.resend

import ru.briverio.otp.presentation.OtpViewModel

/** Completion of the resend countdown (kind 0): the timer is gone, so the next resend starts a new one. */
internal class TimerCompletionHandler(private val kind: Int, private val target: Any) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (target as OtpViewModel).timerJob = null
    }
}
