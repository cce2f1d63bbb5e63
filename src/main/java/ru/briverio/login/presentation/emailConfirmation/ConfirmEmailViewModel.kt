package ru.briverio.login.presentation.emailConfirmation

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.Navigator
import app.di.provider.ChangeEmailRepository
import ru.briverio.core.entity.ErrorReason

class ConfirmEmailViewModel(
    private val changeEmailRepository: ChangeEmailRepository,
    private val navigator: Navigator,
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
        private set

    private var timerJob: Job? = null

    /**
     * The countdown starts as soon as the view model is created.
     */
    init {
        startEmailTimer()
    }

    fun startEmailTimer() {
        // A restart clears any earlier Error or Verified state.
        state.value = ConfirmEmailState.Idle
        // Cancelling the previous countdown keeps two timers from posting ticks at once when the
        // timer is restarted.
        timerJob?.cancel()
        // Counts down from 60 seconds, one tick per second
        timerJob = viewModelScope.launch {
            val totalSeconds = 60
            for (i in totalSeconds downTo 1) {
                timerEvents.value = TimerEvent.Tick(i)
                // Ticks run 60, 59 … 1, each held for one second, so Finished arrives about 60
                // seconds after start.
                delay(1000)
            }
            timerEvents.value = TimerEvent.Finished
        }
    }

    fun onSendAgainButtonClicked() {
        viewModelScope.launch {
            // Only a successful resend restarts the countdown; a failure shows the error and
            // leaves the running timer alone.
            changeEmailRepository.sendConfirmationCode().handle(
                { error -> state.value = ConfirmEmailState.Error(error) },
                { startEmailTimer() }
            )
        }
    }

    fun smsCodeEntered(code: String) {
        viewModelScope.launch {
            changeEmailRepository.confirmEmail(code).handle(
                { error -> state.value = ConfirmEmailState.Error(error) },
                { state.value = ConfirmEmailState.Verified }
            )
        }
    }
}
