/*
 * Reuses a demo session flagged by the demoToken preference, or else logs in as a demo user and
 * stores the token before navigating on.
 */
package app.login.di

import androidx.core.content.edit
import core.result.Either
import logging.Logger
import ru.briverio.login.presentation.signIn.hello.SignInHelloViewModel

internal suspend fun SignInHelloViewModel.loadDemoToken() {
  val isDemoTokenExists = sharedPreferences.getBoolean("demoToken", false)

  if (isDemoTokenExists) {
    // показываем пользователю основное приложение
    navigateNext()
    return
  } else {
    // показываем пользователю приложение в демо-режиме
    when (val response = verificationCredentialsUseCase.api.demoLogIn()) {
      is Either.Failure -> {
        // A failed login is only logged, and no navigation happens.
        Logger.log(response.error.message())
      }
      is Either.Success -> {
        // If any step to the token is null, nothing is saved and nothing navigates. The flag is
        // written only after saveToken returns.
        response.data.children?.sessionNetwork?.accessToken
          ?.let {
            verificationCredentialsUseCase.saveToken(it)
            sharedPreferences.edit {
              putBoolean("demoToken", true)
            }
            navigateNext()
          }
      }
    }
  }
}
