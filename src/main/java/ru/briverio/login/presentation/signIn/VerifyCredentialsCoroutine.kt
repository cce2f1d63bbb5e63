/*
 * Checks the inn and phone through the view model's credentials repository and folds the result
 * into either FailureCallback or a SignInResultHandler carrying the callback title.
 */
package ru.briverio.login.presentation.signIn

import callbacks.FailureCallback
import app.di.factories2.SignInResultHandler

suspend fun verifyCredentials(
    viewModel: SignInViewModel,
    inn: String,
    phone: String,
    callbackTitle: String,
) {
    viewModel.verificationCredentialsUseCase.repository.checkCredentials(inn, phone).fold(
        FailureCallback(1, viewModel),
        SignInResultHandler(viewModel, callbackTitle)
    )
}
