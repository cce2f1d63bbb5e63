/*
 * Leaves the hello screen: with a stored demo token it opens the main activity directly, and
 * otherwise it starts the demo login.
 */
package app.login.di

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.login.presentation.signIn.hello.SignInHelloViewModel
import app.navigation.Destination
import app.navigation.NavigationCommand

internal fun SignInHelloViewModel.skipQuestionnaire() {
  val isDemoTokenExists = sharedPreferences.getBoolean("demoToken", false)

  if (isDemoTokenExists) {
    // показываем пользователю основное приложение
    navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
    return
  } else {
    // показываем пользователю приложение в демо-режиме
    viewModelScope.launch {
      // loadDemoToken suspends, so it runs in viewModelScope and is cancelled with the view model.
      loadDemoToken()
    }
  }
}
