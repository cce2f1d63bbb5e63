/*
 * Publishes the e-mail form as EmailSent, valid only when its code has four digits, then sends the
 * entered code to the sign-up API's e-mail check and folds the result into a
 * RegistrationEventConsumer and ActionDispatcher built from this view model.
 */
package ru.briverio.login.presentation.signUp.registration

import app.gift.ActionDispatcher
import app.gift.RegistrationEventConsumer

suspend fun RegistrationViewModel.verifyEmailJob() {
    val enteredCode = email
    transitionState.value =
        RegistrationViewModel.EmailVerificationState.EmailSent(
            RegistrationViewModel.Validated(
                enteredCode,
                checkManualCode(),
                false
            )
        )
    val it = signUpUseCase.api.verifyEmail(enteredCode.enteredSmsCode.value)
    it.fold(
        RegistrationEventConsumer(1, this),
        ActionDispatcher(2, this)
    )
}
