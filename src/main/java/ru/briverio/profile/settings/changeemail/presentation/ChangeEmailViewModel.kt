/*
 * Holds the change e-mail form state. User actions arrive through onAction. Typing and focus loss
 * trim and validate the address into one shared TaggedValue and publish a new Content state each
 * time. Next switches to Loading and calls changeEmail in viewModelScope, sending failures to
 * ChangeEmailErrorHandler and success to EventDispatchHandler. Back only navigates.
 */
package ru.briverio.profile.settings.changeemail.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.changeemail.ui.ChangeEmailErrorHandler
import app.changeemail.ui.EventDispatchHandler
import app.changeemail.ui.ActionChangeEmailToConfirmation
import kotlinx.coroutines.launch
import app.navigation.NavigationCommand
import app.navigation.Navigator
import core.result.TaggedValue
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.isValidEmail
import ru.briverio.profile.R
import app.profile.mappers.SettingsRepository
import app.ui.bridges.BaseViewModel

class ChangeEmailViewModel(
    val navigator: Navigator,
    private val settingsRepository: SettingsRepository,
    private val stringResolver: StringProvider,
) :
    BaseViewModel() {

    /**
     * This one mutable holder is reused: value is the trimmed address and tag is the error text or
     * null. Every Content state points at this same object, so earlier states see later edits.
     */
    val emailState = TaggedValue<String>("", null)

    sealed class ChangeEmailState {
        object Loading : ChangeEmailState()

        class Idle(val email: TaggedValue<String>) :
            ChangeEmailState()

        class Content(
            val email: TaggedValue<String>,
            val valid: Boolean,
        ) :
            ChangeEmailState()
    }

    /**
     * The initial state wraps the empty holder with valid set to false, before any validation has
     * run.
     */
    val stateLiveData =
        MutableLiveData<ChangeEmailState>(ChangeEmailState.Content(emailState,
            false))

    sealed class ChangeEmailAction {
        class EmailChanged(val email: String) : ChangeEmailAction()

        class FocusLost(val email: String) : ChangeEmailAction()

        object BackClicked : ChangeEmailAction()
        object NextClicked : ChangeEmailAction()
    }

    fun onAction(action: ChangeEmailAction) {
        when (action) {
            is ChangeEmailAction.EmailChanged -> updateEmail(action.email, false)
            is ChangeEmailAction.FocusLost -> updateEmail(action.email, true)
            ChangeEmailAction.BackClicked -> navigator.navigate(NavigationCommand.Back)

            ChangeEmailAction.NextClicked ->{
                // Loading is set synchronously, before the coroutine is launched.
                stateLiveData.value =
                    ChangeEmailState.Loading
                viewModelScope.launch {
                    // This reads the holder at launch time, so it sends the trimmed text from the
                    // last update.
                    settingsRepository.changeEmail(emailState.value).fold(
                        { ChangeEmailErrorHandler(this@ChangeEmailViewModel).invoke(it) },
                        EventDispatchHandler(0, this@ChangeEmailViewModel)
                    )
                }
            }
        }
    }

    /**
     * EmailChanged passes checkError false and FocusLost passes true; both overwrite the holder
     * and republish the state.
     */
    private fun updateEmail(email: String, checkError: Boolean) {
        emailState.value = email.trim()
        // While typing, the error is always cleared. Only a focus loss with an invalid address
        // sets the error text. This check uses the trimmed input.
        if (checkError || emailState.value.isValidEmail())
            // The outer test only decides whether this inner check runs. With a valid address the
            // tag ends null on every path, so the error text appears only when checkError is true
            // and the address is invalid.
            emailState.tag = if (!emailState.value.isValidEmail()) stringResolver.getString(R.string.changephone_label_naumber) else null
        else emailState.tag = null
        // The valid flag comes from the trimmed value whatever checkError is, so it can be false
        // while the tag is still null during typing.
        stateLiveData.value =
            ChangeEmailState.Content(emailState, emailState.value.isValidEmail())
    }
}
