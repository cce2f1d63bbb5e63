/*
 * A suspending function object that sends one event with five string keys through the sign-in view
 * model's metadata repository. The scope argument is not used, and the keys go out in the order
 * they were given.
 */
package app.di.factories2

import kotlinx.coroutines.CoroutineScope
import ru.briverio.login.presentation.signIn.SignInViewModel

class SendMetadataCoroutine(
    val viewModel: SignInViewModel,
    val metadataKey1: String,
    val metadataKey2: String,
    val metadataKey3: String,
    val metadataKey4: String,
    val metadataKey5: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.metadataRepository.sendEvent(metadataKey1, metadataKey2, metadataKey3, metadataKey4, metadataKey5)
    }
}
