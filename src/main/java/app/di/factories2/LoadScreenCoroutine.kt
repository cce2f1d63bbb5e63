/*
 * Suspending extension that reports a view of the phone-entry screen, with the phone number,
 * through metadataRepository.
 */
package app.di.factories2

import ru.briverio.login.presentation.signIn.SignInViewModel

suspend fun SignInViewModel.loadScreen(phoneNumber: String) {
    metadataRepository.sendView(phoneNumber,
        "enter_phone_number")
}
