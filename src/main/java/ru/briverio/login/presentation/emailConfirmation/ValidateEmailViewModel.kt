package ru.briverio.login.presentation.emailConfirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.launch
import app.navigation.Navigator
import app.di.provider.ChangeEmailRepository
import ru.briverio.core.entity.ErrorReason

class ValidateEmailViewModel(
    private val changeEmailRepository: ChangeEmailRepository,
    private val siteBaseUrl: String,
    private val navigator: Navigator,
) : BaseViewModel() {

    sealed class ValidateEmailEvent {
        object Success : ValidateEmailEvent()
        object Failure : ValidateEmailEvent()
    }

    val emailLiveData = SingleLiveEvent<String>()
    val errorLiveData = SingleLiveEvent<ErrorReason>()

    /**
     * Created lazily, on first access.
     */
    val events by lazy { MutableLiveData<ValidateEmailEvent>() }

    fun onOkButtonClicked(email: String) {
        viewModelScope.launch {
            // A successful send publishes the entered email; a failure publishes the error reason
            // instead. Neither result touches events.
            changeEmailRepository.sendConfirmationCode().handle(
                { error -> errorLiveData.value = error },
                { emailLiveData.value = email }
            )
        }
    }
}
