/*
 * Runs the e-mail code screen: a 60-second resend countdown, code submission once four characters
 * are typed, and resend requests. Request results go into state and countdown steps into
 * timerEvents. Two mediators turn these into emailState, which holds the error text and navigates
 * to the main screen on Verified, and timerState, which holds the formatted time. The countdown
 * starts in init and restarts after each successful resend. timerJob holds the running countdown
 * so that a restart cancels it first.
 */
package ru.briverio.login.presentation.emailConfirmation

import analytics.AnalyticsTracker
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.Navigator
import app.di.provider.ChangeEmailRepository
import ru.briverio.core.entity.ErrorReason
import app.common3.DisplayText
import app.navigation.Destination
import app.navigation.NavigationCommand
import ru.briverio.login.R

class ConfirmEmailViewModel(
    private val changeEmailRepository: ChangeEmailRepository,
    val navigator: Navigator,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    sealed class ConfirmEmailState {
        class Error(val errorReason: ErrorReason) : ConfirmEmailState()
        object Verified : ConfirmEmailState()
        object Idle : ConfirmEmailState()
    }

    sealed class TimerEvent {
        class Tick(val secondsLeft: Int) : TimerEvent()
        object Finished : TimerEvent()
    }

    val state = MutableLiveData<ConfirmEmailState>()
    val timerEvents = MutableLiveData<TimerEvent>()
    var email: String = ""

    /**
     * The running countdown, or null before the first start.
     */
    private var timerJob: Job? = null

    init {
        startEmailTimer()
    }

    fun startEmailTimer() {
        // Idle clears any shown error, because emailState maps every non-Error state to a null
        // error.
        state.value = ConfirmEmailState.Idle
        // Cancelling first stops an older countdown from posting ticks alongside the new one.
        timerJob?.cancel()
        // Counts down from 60 seconds, one tick per second
        timerJob = viewModelScope.launch {
            val totalSeconds = 60
            // Posts Tick(60) down to Tick(1), one second apart, then Finished about 60 s after the
            // start. No Tick(0) is posted.
            for (i in totalSeconds downTo 1) {
                timerEvents.value = TimerEvent.Tick(i)
                delay(1000)
            }
            timerEvents.value = TimerEvent.Finished
        }
    }

    fun onSendAgainButtonClicked() {
        viewModelScope.launch {
            // A failed resend leaves the running countdown alone, and a successful one restarts it
            // from 60.
            changeEmailRepository.sendConfirmationCode().fold(
                { error -> state.value = ConfirmEmailState.Error(error) },
                { startEmailTimer() }
            )
        }
    }

    fun smsCodeEntered(code: String) {
        viewModelScope.launch {
            changeEmailRepository.confirmEmail(code).fold(
                { error -> state.value = ConfirmEmailState.Error(error) },
                { state.value = ConfirmEmailState.Verified }
            )
        }
    }

    sealed class Event {
        class TextHasChanged(val hasFocus: Boolean, val text: String) : Event()
        object ButtonClick : Event()
        object RetryClick : Event()
    }

    class EmailState(val error: DisplayText?, val defaultButtonText: Int)

    class TimerState(val resendText: String?, val fullTimeText: String?)

    /** The code field's error; a confirmed code opens the main screen. */
    val emailState = MediatorLiveData<EmailState>().apply {
        addSource(state) { confirmState ->
            value = EmailState((confirmState as? ConfirmEmailState.Error)?.let { DisplayText.Simple(it.errorReason.message()) }, R.string.otp_resend)
            if (confirmState is ConfirmEmailState.Verified) {
                // Navigation runs inside the mediator, so it fires only while emailState has an
                // active observer.
                navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
            }
        }
    }

    /** The time left before the code can be sent again; none when it can. */
    val timerState = MediatorLiveData<TimerState>().apply {
        addSource(timerEvents) { event ->
            value = when (event) {
                is TimerEvent.Tick -> "%d:%02d".format(event.secondsLeft / 60, event.secondsLeft % 60).let { TimerState(it, it) }
                // Null texts tell the view the code can be sent again.
                TimerEvent.Finished -> TimerState(null, null)
            }
        }
    }

    fun handleEvent(event: Event) {
        when (event) {
            is Event.TextHasChanged -> if (event.text.length == CODE_LENGTH) smsCodeEntered(event.text)
            Event.ButtonClick -> onSendAgainButtonClicked()
            // Retry returns to the previous screen.
            Event.RetryClick -> navigator.navigate(NavigationCommand.Back)
        }
    }

    private companion object {
        const val CODE_LENGTH = 4
    }
}
