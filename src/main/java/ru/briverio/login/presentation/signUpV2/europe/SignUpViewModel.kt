package ru.briverio.login.presentation.signUpV2.europe

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.di.provider.RepositoryImpl
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import tracking.trackEvent
import visit.VisitSession

/** The Europe sign-up's e-mail code step: the code typed is confirmed with the server, a countdown paces the resend. */
class SignUpViewModel(
    val navigator: Navigator,
    val signUpRepository: RepositoryImpl,
    val metadataRepository: VisitSession,
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    /** The countdown's job and the countdowns left. */
    var pendingRequest: Job? = null
    var redos = 3

    /** The countdown shown (null: none). */
    val events = MutableLiveData<EuropeEvent?>()
    val errors = MutableLiveData<ErrorReason?>()
    /** True while the code is being confirmed. */
    val effects = MutableLiveData<Boolean?>()

    val clickAnalytics = ClickAnalytics()

    inner class ClickAnalytics {
        fun getEventRegistrationSuccessCodeBack(kind: Int) = trackEvent("email_otp_back_$kind", analyticsTracker)

        fun getEventRegistrationSuccessNextButton() = trackEvent("email_otp_next", analyticsTracker)
    }

    fun loadScreen(flowType: String) {
        viewModelScope.launch { metadataRepository.sendView("email_confirmation", flowType) }
    }

    fun emitOnlyEvent(event: () -> EuropeEvent) {
        events.value = event()
    }

    /** A complete code (4 digits) goes to the server; the sign-up goes on by its next step. */
    fun onFieldEntered(params: EmailConfirmationParams) {
        if (params.code.length < CODE_LENGTH || effects.value == true) return
        effects.value = true
        viewModelScope.launch {
            signUpRepository.confirmEmail(params.code).fold(
                { errors.value = it },
                { navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131361972))) })
            effects.value = false
        }
    }

    companion object {
        const val CODE_LENGTH = 4
    }
}

/** The e-mail code screen's countdown. */
sealed class EuropeEvent {
    class LoadConfirmCodeWithParams(val params: EuropeConfirmCodeEntity) : EuropeEvent()
}

data class EuropeConfirmCodeEntity(val timerSeconds: Int = 0, val isRunning: Boolean = false)

/** The e-mail code typed. */
class EmailConfirmationParams(val code: String)
