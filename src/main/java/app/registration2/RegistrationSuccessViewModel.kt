/*
 * View model for the registration success screen that holds the navigator and repository and
 * exposes the registration limit as LiveData.
 */
package app.registration2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.provider.RepositoryImpl
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.launch
import ru.briverio.login.data.entity.RegistrationInfoNetwork

class RegistrationSuccessViewModel(
    val navigator: Navigator,
    val signUpRepository: RepositoryImpl
) : BaseViewModel() {

    /**
     * Stays empty until limitFetch posts a value; a failed fetch never fills it.
     */
    val registrationLimit: MutableLiveData<RegistrationInfoNetwork> = MutableLiveData()

    /**
     * The fetch begins when the view model is built and is cancelled together with viewModelScope.
     */
    init {
        viewModelScope.launch { limitFetch() }
    }
}
