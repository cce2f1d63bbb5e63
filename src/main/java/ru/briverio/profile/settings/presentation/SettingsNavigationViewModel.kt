/*
 * Declares a view model holding a navigator, with a sealed navigation event whose single case is a
 * back press.
 */
package ru.briverio.profile.settings.presentation

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

class SettingsNavigationViewModel(private val navigator: Navigator) :
    BaseViewModel() {
    sealed class  NavigationEvent {
        object BackPressed : NavigationEvent()

    }


}
