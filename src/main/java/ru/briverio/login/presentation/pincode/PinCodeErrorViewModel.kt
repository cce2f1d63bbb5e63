/*
 * Runs a logout through the login repository inside viewModelScope and reports its progress to the
 * screen. The state LiveData goes to Loading before the call and back to Idle after it. A failure
 * also sends its reason through errorEvent.
 */
package ru.briverio.login.presentation.pincode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.provider.LoginRepository
import app.loan2.SessionStorage
import app.loan2.UserProfileStore
import app.di.provider.PinCodeUseCases
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason

class PinCodeErrorViewModel(
    private val userInfoRepository: UserProfileStore,
    private val authRecoverRepository: LoginRepository,
    val navigator: Navigator,
    private val accessTokenRepository: SessionStorage,
    private val verificationCredentialsUseCase: PinCodeUseCases
) : BaseViewModel() {

    val state = MutableLiveData<ViewState>()
    val errorEvent = SingleLiveEvent<ErrorReason>()
    val recoveryErrorEvent = SingleLiveEvent<ErrorReason>()

    fun getSimpleRecoveryInfo() {
        viewModelScope.launch {
            // Loading is set before the suspend call, so observers see progress for as long as the
            // logout takes.
            state.value = ViewState.Loading
            authRecoverRepository.logout().fold(
                { error ->
                    errorEvent.value = error.reason
                    // Both fold branches end in Idle, so the screen leaves Loading whether logout
                    // failed or succeeded.
                    state.value = ViewState.Idle
                },
                {
                    state.value = ViewState.Idle
                }
            )
        }
    }

    abstract class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
    }

}
