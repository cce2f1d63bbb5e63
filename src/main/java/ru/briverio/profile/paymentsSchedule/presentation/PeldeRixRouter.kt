/*
 * Wraps an injected Navigator in a view model, with NavigationTarget defining a single BackTarget
 * case.
 */
package ru.briverio.profile.paymentsSchedule.presentation

import javax.inject.Inject
import app.ui.bridges.BaseViewModel
import app.navigation.Navigator

class PeldeRixRouter @Inject constructor(val navigator: Navigator) : BaseViewModel() {

    sealed class NavigationTarget {
        object BackTarget : NavigationTarget()
    }
}
