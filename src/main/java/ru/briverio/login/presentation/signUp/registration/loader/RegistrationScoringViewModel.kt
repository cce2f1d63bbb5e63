/*
 * Runs the final sign-up call and routes its result to one of three outcomes: the failure screen,
 * an error message, or polling followed by the success screen. The fragment calls loadScreen once
 * and finalizeScoring on each trigger or retry. It then observes isLoading and errorState to
 * render. Navigation goes through the injected Navigator, and view events go to VisitSession under
 * the "final_page" category.
 */
package ru.briverio.login.presentation.signUp.registration.loader

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.ui.bridges.BaseViewModel
import app.registration.RevoErrorResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import visit.VisitSession
import analytics.MetricEvent
import app.navigation.NavigationCommand
import app.navigation.Navigator
import core.result.Either
import ru.briverio.login.R
import app.di.provider.RepositoryImpl
import signup.SignUpUseCase
import timber.log.Timber

class RegistrationScoringViewModel(
    private val signUpUseCase: SignUpUseCase,
    val navigator: Navigator,
    private val signUpRepository: RepositoryImpl,
    private val metadataRepository: VisitSession,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Holds the running poll, so that a repeated success cancels the previous poll before starting
     * a new one and only one navigation to the success screen follows.
     */
    private var scoringJob: Job? = null
    private var screenName: String = ""

    /** Set by the first finalizeScoring and kept across a rotation. */
    var isScoringStarted = false
        private set

    val isLoading = MutableLiveData(false)

    /**
     * Starting as None keeps the error view hidden until a non-rejection failure arrives.
     */
    val errorState: MutableLiveData<SignUpResultEntity> by lazy {
        MutableLiveData<SignUpResultEntity>(SignUpResultEntity.None)
    }

    fun loadScreen(title: String) {
        viewModelScope.launch {
            screenName = title
            trackEvent(title)
        }
    }

    fun finalizeScoring() {
        // The flag is set synchronously, before the coroutine starts, so a restored fragment sees
        // true even while the sign-up call is still pending.
        isScoringStarted = true
        viewModelScope.launch {
            when (val result = signUpUseCase()) {
                is Either.Failure -> {
                    val (errors, errorCode) = result.error
                    // A rejection anywhere in the list wins. For example, the list
                    // [RevoUnavailable, RevoRejection] leads to the failure screen, not the error
                    // view. The metric is sent only when the failure carries a code.
                    if (errors.firstOrNull { it is RevoErrorResult.RevoRejection } != null) {
                        openFailureScreen()
                        if (errorCode != null) {
                            analyticsTracker.trackMetric(
                                MetricEvent.MetricMapEvent("registration_failed", mapOf("error_code" to errorCode))
                            )
                        }
                    } else {
                        // Without a rejection, only the first error is inspected, and its title
                        // becomes the message shown.
                        if (errors.first() is RevoErrorResult.RevoUnavailable) {
                            Timber.tag("JuicyscoreError")
                            Timber.e("Token wasn`t initialized")
                        }
                        errorState.value = SignUpResultEntity.Error(errors.first().title)
                    }
                }
                is Either.Success -> {
                    scoringJob?.cancel()
                    // The loading flag stays true for as long as pollScoringStatus suspends.
                    // Navigation to the success screen happens only after it returns.
                    scoringJob = viewModelScope.launch {
                        isLoading.value = true
                        signUpRepository.pollScoringStatus()
                        isLoading.value = false
                        navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_registrationScoringFragment_to_registrationSuccessFragment)))
                    }
                }
            }
        }
    }

    private fun openFailureScreen() {
        // Navigation action leading to the registration failure screen
        navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362067)))
        // The failure screen's view is recorded under its own page name instead of the title
        // passed to loadScreen.
        trackEvent("page-failure")
    }

    /**
     * Each event is sent in its own coroutine, so callers do not wait for the send to finish.
     */
    private fun trackEvent(event: String) = viewModelScope.launch {
        metadataRepository.sendView(event, "final_page")
    }

    /**
     * The fragment only checks which subtype it gets. The message carried by Error is not read
     * there.
     */
    sealed class SignUpResultEntity {
        class Error(val message: String) : SignUpResultEntity()

        object None : SignUpResultEntity()
    }
}
