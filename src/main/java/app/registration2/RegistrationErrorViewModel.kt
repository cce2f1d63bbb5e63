package app.registration2

import androidx.lifecycle.MutableLiveData
import app.di.provider.RepositoryImpl
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

class RegistrationErrorViewModel(
    val navigator: Navigator,
    val signUpRepository: RepositoryImpl,
) : BaseViewModel() {

    /**
     * Empty until getRegistrationInfo succeeds, then holds the phone from the response.
     */
    val phoneState: MutableLiveData<String> = MutableLiveData()

    /** The message of the sign-up's failure, as the server gives it. */
    val errors: MutableLiveData<String> = MutableLiveData()

    /** The sign-up's state on the server (GET v2/auth/sign_up/scoring/info): its phone goes to [phoneState], a failure's message to [errors]. */
    suspend fun fetchAppConfig() {
        signUpRepository.getRegistrationInfo().fold({ errors.value = it.message() }, { phoneState.value = it.children?.sessionNetwork?.mobilePhone })
    }

    /** The sign-up error screen's name for the same request: the sign-up's state, its phone to [phoneState], its failure to [errors]. */
    suspend fun getPhone() = fetchAppConfig()
}
