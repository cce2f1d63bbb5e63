/*
 * Reports through the metadata repository that the given login viewed the screen named
 * email_confirmation.
 */
package app.registration2

import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel

suspend fun RegistrationViewModel.loadScreen(login: String) {
    metadataRepository.sendView(login, "email_confirmation")
}
