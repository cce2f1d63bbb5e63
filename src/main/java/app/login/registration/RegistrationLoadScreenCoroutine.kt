/*
 * Reports a view of the registration_form screen, together with the given input, through the view
 * model's metadata repository.
 */
package app.login.registration

import ru.briverio.login.presentation.signUpV2.RegistrationViewModel

internal suspend fun registrationLoadScreenCoroutine(viewModel: RegistrationViewModel, input: String) {
    viewModel.metadataRepository.sendView(input, "registration_form")
}
