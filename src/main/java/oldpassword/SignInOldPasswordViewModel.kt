package oldpassword

import androidx.lifecycle.MutableLiveData as V_2
import androidx.lifecycle.viewModelScope
import app.di.provider.LoginRepository
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.launch

class SignInOldPasswordViewModel constructor(
    val navigator: Navigator,
    val loginRepository: LoginRepository,
) : BaseViewModel() {

    /**
     * Carries String error messages for the sign-in screen.
     */
    val errorMessage = V_2<String>()

    /** The password last sent; the new PIN code replaces it. */
    var password: String = ""

    fun signIn(password: String) {
        this.password = password
        viewModelScope.launch { AuthWithOldPasswordAction(this@SignInOldPasswordViewModel, password).execute() }
    }

    /** Leaving the screen ends the session the phone confirmation opened. */
    fun resetSession() {
        viewModelScope.launch { loginRepository.logout() }
    }
}
