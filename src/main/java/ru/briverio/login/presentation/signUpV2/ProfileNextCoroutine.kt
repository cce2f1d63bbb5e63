/*
 * Runs the "Next" step of registration against the view model's own state. It first shows the
 * profile as not ready, then fetches the sign-up state. Only when that fetch succeeds does it map
 * the profile to a request and submit it.
 */
package ru.briverio.login.presentation.signUpV2

import app.login.registration.ProfileLoadResultHandler
import app.login.registration.RegistrationEventHandler
import core.result.Either

class ProfileNextCoroutine(private val viewModel: RegistrationViewModel) {
    suspend operator fun invoke() {
        // This is set before any repository call, so the form shows the current profile with
        // isReady false for as long as the fetch and submit take.
        viewModel.uiState.value = RegistrationViewModel.UiState.ProfileShown(RegistrationViewModel.Loadable(viewModel.profile, false))
        with(viewModel) {
            when (signUpUseCase.repository.fetchSignUpState()) {
                is Either.Success -> {
                    // The profile is read here, after the fetch returns, so the request carries
                    // the values as they stand at that moment.
                    val request = profileMapper.toProfile(profile)
                    // Errors go to ProfileLoadResultHandler, success to
                    // RegistrationEventHandler; on a failed state fetch only isSubmitted becomes
                    // true.
                    signUpUseCase.repository.submitProfile(request).fold(
                        fnError = ProfileLoadResultHandler(this),
                        fnSuccess = RegistrationEventHandler(0, this)
                    )
                }

                is Either.Failure -> isSubmitted.value = true
            }
        }
    }
}
