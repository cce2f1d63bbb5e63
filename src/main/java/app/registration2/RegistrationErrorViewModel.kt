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
}
