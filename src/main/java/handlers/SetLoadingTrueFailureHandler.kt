package handlers

import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel

/** Kind 2: the code is on its way to the sign-up phone; the pager moves on to the code page. */
class SetLoadingTrueFailureHandler(private val kind: Int, private val viewModel: RegistrationViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.onFinishScreen()
    }
}
