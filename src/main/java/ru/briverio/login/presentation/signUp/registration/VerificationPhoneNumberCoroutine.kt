/*
 * Sends a phone number to the sign-up repository for verification and hands the result to two
 * handlers.
 */
package ru.briverio.login.presentation.signUp.registration

import actions.LoginVerificationCodeErrorOnFailureAction
import handlers.SetLoadingTrueFailureHandler

suspend  fun verificationPhoneNumber(viewModel: RegistrationViewModel, phoneNumber: String, callbackArgument: String) {
    // Only one leading "+" is removed; "+79001234567" becomes "79001234567", and a number without
    // "+" passes unchanged.
    viewModel.signUpUseCase.repository.verifyPhoneNumber(phoneNumber.removePrefix("+")).fold(
        LoginVerificationCodeErrorOnFailureAction(viewModel, 1, callbackArgument),
        SetLoadingTrueFailureHandler(2, viewModel)
    )
}
