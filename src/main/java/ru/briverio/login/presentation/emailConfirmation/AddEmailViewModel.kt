/*
 * Runs a screen where the user types an e-mail and submits it to the repository. handleEvent is
 * the entry point: a text change checks the trimmed text locally and writes renderState directly,
 * and a click shows Loading and sends the request. A failed request comes back through events, and
 * the mediator turns it into an error state. A successful one navigates to the confirmation screen
 * with the e-mail. The private email field is shared state: each text change sets it, and both the
 * click and the error rendering read it.
 */
package ru.briverio.login.presentation.emailConfirmation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.launch
import app.navigation.Navigator
import app.di.provider.ChangeEmailRepository
import app.common3.DisplayText
import app.navigation.NavigationCommand
import app.ui.callbacks.AddEmailToConfirmEmail
import ru.briverio.core.utils.isValidEmail
import ru.briverio.login.R

class AddEmailViewModel(
    private val changeEmailRepository: ChangeEmailRepository,
    val navigator: Navigator
) : BaseViewModel() {

    sealed class AddEmailEvent {
        object Success : AddEmailEvent()
        class ShowError(val error: String) : AddEmailEvent()
        object Loading : AddEmailEvent()
    }

    /**
     * Only ShowError is posted within this class, and renderState reacts to that kind alone.
     */
    val events by lazy { MutableLiveData<AddEmailEvent>() }

    /**
     * renderState is already Loading here. A failure replaces Loading with an error state, while a
     * success leaves Loading in place as the screen navigates away.
     */
    fun onNextButtonClicked(email: String) {
        viewModelScope.launch {
            changeEmailRepository.addEmail(email).fold(
                { error -> events.value = AddEmailEvent.ShowError(error.message()) },
                { navigator.navigate(NavigationCommand.To(AddEmailToConfirmEmail(email))) }
            )
        }
    }

    sealed class Event {
        class TextHasChanged(val hasFocus: Boolean, val text: String) : Event()
        object ButtonClick : Event()
    }

    /**
     * Holds the trimmed text of the last TextHasChanged. It starts empty, so a click before any
     * typing submits "".
     */
    private var email = ""

    /** The field's error, its text and the button: a wrong e-mail is shown as typed, a failed request as the server's text. */
    val renderState = MediatorLiveData<AddEmailState>().apply {
        addSource(events) { event ->
            if (event is AddEmailEvent.ShowError) value = AddEmailState.Base(DisplayText.Simple(event.error), email, R.string.next)
        }
    }

    fun handleEvent(event: Event) {
        when (event) {
            is Event.TextHasChanged -> {
                email = event.text.trim()
                // An empty field gives no error, so clearing the field removes the warning. Input
                // " x " is trimmed to "x" before the check.
                val error = if (email.isEmpty() || email.isValidEmail()) null else DisplayText.Res(R.string.login_error_wrong_email)
                renderState.value = AddEmailState.Base(error, email, R.string.next)
            }
            Event.ButtonClick -> {
                // Loading is set before the request starts, so the button shows progress until a
                // result arrives.
                renderState.value = AddEmailState.Loading
                onNextButtonClicked(email)
            }
        }
    }
}
