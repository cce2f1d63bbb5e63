/*
 * View model for the error screen that exposes only the injected navigator.
 */
package app.di.error

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

class ErrorFragmentViewModel(
    val navigator: Navigator
) : BaseViewModel()
