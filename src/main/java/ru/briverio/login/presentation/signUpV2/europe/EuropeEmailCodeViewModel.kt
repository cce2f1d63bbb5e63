/*
 * Holds the email-code step of a European sign-up. State keeps the email and the code as
 * value-and-tag pairs, both starting empty with no tag. Errors, one-off Events and countdown
 * TimerState are published through three LiveData streams, and timerJob and secondsLeft back that
 * countdown. The class declares no methods, so anything that drives these streams lives outside
 * it.
 */
package ru.briverio.login.presentation.signUpV2.europe

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.result.TaggedValue as FieldState
import kotlinx.coroutines.Job
import visit.VisitSession as MetadataRepository
import app.navigation.Navigator
import ru.briverio.core.entity.ErrorReason
import app.di.provider.RepositoryImpl as SignUpRepository

class EuropeEmailCodeViewModel(
    private val navigator: Navigator,
    private val signUpRepository: SignUpRepository,
    private val metadataRepository: MetadataRepository,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    private var timerJob: Job? = null
    private var secondsLeft: Int = 0

    private val state = State()
    val errors = MutableLiveData<ErrorReason>()
    val events = MutableLiveData<Event>()
    val timerState = MutableLiveData<TimerState>()

    class State(
        val email: FieldState<String> = FieldState("", null),
        val emailCode: FieldState<String> = FieldState("", null),
    )

    sealed interface Event {
        class FieldUpdated(val field: FieldState<String>) : Event

        object Completed : Event
    }

    /**
     * Running carries the seconds still left; Finished carries nothing and marks the end of the
     * countdown.
     */
    sealed class TimerState {
        object Finished : TimerState()

        class Running(val secondsLeft: Int) : TimerState()
    }
}
