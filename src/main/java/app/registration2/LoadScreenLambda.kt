package app.registration2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel

/** The e-mail code page's start, launched in its view model's scope: reports the page's view for [login]. */
class LoadScreenCoroutine(
    private val viewModel: RegistrationViewModel,
    private val login: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadScreen(login)
}
