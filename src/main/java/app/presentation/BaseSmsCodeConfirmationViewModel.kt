/*
 * Base view model for SMS code confirmation screens. Subclasses supply the phone number, code
 * verification, resend and error display. This class owns the resend countdown and the events the
 * fragment observes.
 */
package app.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.store.Outcome
import app.ui.bridges.BaseViewModel
import core.result.Either
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason

abstract class BaseSmsCodeConfirmationViewModel : BaseViewModel() {

    /**
     * This is the autofill flag sent with each CodeRequested event. It is fixed to true here, and
     * subclasses change it by overriding isSmsAutoFillEnabled.
     */
    private val smsAutoFillEnabled = true

    open fun isSmsAutoFillEnabled() = smsAutoFillEnabled

    abstract val phoneNumber: String

    val events = MutableLiveData<SmsEvent>()

    abstract fun showError(error: Outcome, errorCode: Int?)

    abstract fun onCodeVerified(result: Any?)

    abstract suspend fun verifyCode(code: String): Either<Pair<Outcome, Int?>, Any?>

    // Does nothing by default; subclasses may override.
    open fun validateInputs(
        name: String,
        elementName: String,
        titleName: String,
        currentValue: String,
        key: String
    ) {
    }

    abstract suspend fun requestSendAgain(): Either<ErrorReason, Unit>

    val timerState = MutableLiveData<TimerState>()
    private var timerJob: Job? = null

    fun startTimer() {
        events.value = SmsEvent.CodeRequested(phoneNumber, isSmsAutoFillEnabled())
        // Cancelling first keeps a single countdown running when startTimer is called again, for
        // example after a resend. Without it, two loops would post interleaved ticks.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Posts 60, 59, … 1 one second apart, then Finished. viewModelScope runs on the main
            // thread, so setting value directly is allowed.
            for (i in 60 downTo 1) {
                timerState.value = TimerState.Tick(i)
                delay(1000)
            }
            timerState.value = TimerState.Finished
        }
    }

    sealed class TimerState {
        class Tick(val seconds: Int) : TimerState()
        object Finished : TimerState()
    }

    sealed class SmsEvent {
        class CodeRequested(val phoneNumber: String, val sendImmediately: Boolean) :
            SmsEvent()

        class ErrorOccurred(val smsCodeError: Outcome) : SmsEvent()
        object Dismissed : SmsEvent()
    }
}
