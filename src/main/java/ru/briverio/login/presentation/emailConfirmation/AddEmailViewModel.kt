package ru.briverio.login.presentation.emailConfirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.launch
import app.navigation.Navigator
import app.di.provider.ChangeEmailRepository

class AddEmailViewModel(
    private val changeEmailRepository: ChangeEmailRepository,
    private val navigator: Navigator
) : BaseViewModel() {

    sealed class AddEmailEvent {
        object Success : AddEmailEvent()
        class ShowError(val error: String) : AddEmailEvent()
        object Loading : AddEmailEvent()
    }

    /**
     * Created lazily, on first access.
     */
    val events by lazy { MutableLiveData<AddEmailEvent>() }

    fun onNextButtonClicked(email: String) {
        viewModelScope.launch {
            // On failure the error is shown as text and navigation does not happen; on success the
            // same email is passed on to the confirmation screen.
            changeEmailRepository.addEmail(email).handle(
                { error -> events.value = AddEmailEvent.ShowError(error.toString()) },
                { navigator.openConfirmEmail(email) }
            )
        }
    }
}
