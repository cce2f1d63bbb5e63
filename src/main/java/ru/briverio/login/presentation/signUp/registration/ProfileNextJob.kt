/*
 * Marks the current profile as loaded and valid, sends its mapped form to the sign-up API's
 * profile update, then folds the result into a StateHandler and MultiActionHandler built from this
 * view model.
 */
package ru.briverio.login.presentation.signUp.registration

import app.gift.MultiActionHandler
import app.gift.StateHandler

suspend fun RegistrationViewModel.profileNextJob() {
    val profileToSend = profile
    nameOutcome.value = RegistrationViewModel.ProfileState.ProfileLoaded(
        RegistrationViewModel.Validated(profileToSend, true, false)
    )
    val it =
        signUpUseCase.api.updateProfile(profileMapper.toProfile(profileToSend))
    it.fold(StateHandler(2, this), MultiActionHandler(this, 1))
}
