/*
 * Passes the five sign-up form values unchanged, in the same order, to the metadata repository's
 * sendEvent; it must be called from a coroutine.
 */
package app.login.registration

import ru.briverio.login.presentation.signUpV2.RegistrationViewModel

internal suspend fun registrationSendMetadataCoroutine(viewModel: RegistrationViewModel, firstName: String, lastName: String, emailAddress: String, phoneNumber: String, inviteCode: String) {
    viewModel.metadataRepository.sendEvent(firstName, lastName, emailAddress, phoneNumber, inviteCode)
}
