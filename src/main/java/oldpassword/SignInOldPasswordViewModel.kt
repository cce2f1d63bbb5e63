package oldpassword

import androidx.lifecycle.V_2
import app.di.provider.LoginRepository
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

class SignInOldPasswordViewModel constructor(
    val navigator: Navigator,
    val loginRepository: LoginRepository,
) : BaseViewModel() {

    /**
     * Carries String error messages for the sign-in screen.
     */
    val errorMessage = V_2<String>()
}
