/*
 * Asks the user whether to use an e-mail. Yes sends a confirmation code, and No asks the view to
 * open the add-email screen. The request result arrives in errorLiveData or emailLiveData.
 * Mediators then derive the error text, clear the loading flag and, on success, navigate to the
 * code screen with the e-mail. email must be set before YesClick, because its value is what gets
 * passed on.
 */
package ru.briverio.login.presentation.emailConfirmation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.launch
import app.navigation.Navigator
import app.di.provider.ChangeEmailRepository
import ru.briverio.core.entity.ErrorReason
import app.navigation.NavigationCommand
import app.ui.callbacks.ConfirmEmailNavArgs
import ru.briverio.login.R

class ValidateEmailViewModel(
    private val changeEmailRepository: ChangeEmailRepository,
    private val siteBaseUrl: String,
    private val navigator: Navigator,
) : BaseViewModel() {

    sealed class ValidateEmailEvent {
        object Success : ValidateEmailEvent()
        object Failure : ValidateEmailEvent()
    }

    /**
     * On success this carries the e-mail the code was sent for.
     */
    val emailLiveData = SingleLiveEvent<String>()
    val errorLiveData = SingleLiveEvent<ErrorReason>()

    val events by lazy { MutableLiveData<ValidateEmailEvent>() }

    fun onOkButtonClicked(email: String) {
        viewModelScope.launch {
            // The request takes no e-mail argument; email only travels on to the next screen.
            changeEmailRepository.sendConfirmationCode().fold(
                { error -> errorLiveData.value = error },
                { emailLiveData.value = email }
            )
        }
    }

    sealed class Event {
        object YesClick : Event()
        object NoClick : Event()
    }

    sealed class UiEvent {
        object GoToAddEmail : UiEvent()
    }

    class EmailState(val isLoading: Boolean, val defaultButtonText: Int)

    /** The e-mail the screen asks about (its argument). */
    var email: String = ""

    val uiEvent = SingleLiveEvent<UiEvent>()

    /**
     * Turns each failure reason into its message text.
     */
    val errorMessage = MediatorLiveData<String>().apply {
        addSource(errorLiveData) { value = it.message() }
    }

    /** "Yes" loads until the code is sent, then the code screen opens for the e-mail. */
    val emailState = MediatorLiveData(EmailState(false, R.string.next)).apply {
        // A failure clears loading so the user can press Yes again.
        addSource(errorLiveData) { value = EmailState(false, R.string.next) }
        addSource(emailLiveData) { sentTo ->
            value = EmailState(false, R.string.next)
            // Navigation runs inside the mediator, so it fires only while emailState is observed.
            navigator.navigate(NavigationCommand.To(ConfirmEmailNavArgs(sentTo)))
        }
    }

    fun handleEvent(event: Event) {
        when (event) {
            Event.YesClick -> {
                // Loading is shown before the request starts and stays until one of the two
                // sources reports a result.
                emailState.value = EmailState(true, R.string.next)
                onOkButtonClicked(email)
            }
            // No does not navigate here; the view must act on uiEvent.
            Event.NoClick -> uiEvent.value = UiEvent.GoToAddEmail
        }
    }
}
