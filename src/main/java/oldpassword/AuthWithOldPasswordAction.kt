package oldpassword

import app.login.ResultMapper
import core.result.fold

/**
 * Signs in with the old password and passes the result to the view model's handlers.
 */
internal class AuthWithOldPasswordAction(
    private val viewModel: SignInOldPasswordViewModel,
    private val password: String,
) {

    suspend fun execute(): Unit {
        // Both fold handlers get the view model. execute returns once the chosen handler has run.
        viewModel.loginRepository.authenticate(password).fold(
            ResultMapper(2, this.viewModel),
            AuthResultHandler(this.viewModel),
        )
    }
}
