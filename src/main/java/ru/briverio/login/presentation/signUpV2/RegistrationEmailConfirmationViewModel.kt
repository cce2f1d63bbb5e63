package ru.briverio.login.presentation.signUpV2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.di.provider.RepositoryImpl
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.Job
import ru.briverio.core.entity.ErrorReason

/**
 * ViewModel для экрана подтверждения email в процессе регистрации.
 * Хранит состояние таймера и ошибки.
 */
class RegistrationEmailConfirmationViewModel(
    val navigator: Navigator,
    val signUpRepository: RepositoryImpl,
) : BaseViewModel() {
    val errors: MutableLiveData<ErrorReason> = MutableLiveData()
    /**
     * No initial value, so observers get nothing until a timer posts its first tick.
     */
    val timerState: MutableLiveData<TimerState> = MutableLiveData()
    var timerJob: Job? = null

    suspend fun startTimer() = StartTimerCoroutine(this)()

    /** Sends the link to the e-mail again and restarts the countdown; a failure goes to errors. */
    fun doSendAction() {
        viewModelScope.launch {
            signUpRepository.resendEmailLink().fold({ errors.value = it }, {
                timerJob?.cancel()
                timerJob = viewModelScope.launch { startTimer() }
            })
        }
    }

    /** Состояния таймера ожидания подтверждения. */
    sealed class TimerState {
        object TimerFinished : TimerState()
        /**
         * secondsLeft counts down to 1; the value after the last tick is TimerFinished, never
         * TimerTick(0).
         */
        class TimerTick(val secondsLeft: Int) : TimerState()
    }
}
