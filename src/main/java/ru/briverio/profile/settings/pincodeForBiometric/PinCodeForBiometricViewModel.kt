/*
 * Checks an entered PIN with the settings repository and moves the screen through the states
 * exposed in the state LiveData. When the PIN passes, or when back is pressed, the navigator pops
 * the screen.
 */
package ru.briverio.profile.settings.pincodeForBiometric

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.launch
import logging.Logger
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.profile.mappers.SettingsRepository

internal class PinCodeForBiometricViewModel(
    private val navigator: Navigator,
    private val settingsRepository: SettingsRepository
) : BaseViewModel() {

    /**
     * The state starts as Idle, so the first render shows the PIN field.
     */
    val state = MutableLiveData<PinCodeForBiometricState>(PinCodeForBiometricState.Idle)

    val isLoading = MutableLiveData<Boolean>()

    fun onEvent(event: PinCodeForBiometricEvent) {
        when (event) {
            is PinCodeForBiometricEvent.PinEntered -> {
                val password = event.inputString
                // Each entry launches its own coroutine in viewModelScope. Loading is set before
                // the repository call, so the screen shows its loading look while it waits.
                viewModelScope.launch {
                    state.value = PinCodeForBiometricState.Loading
                    settingsRepository.isValidPassword(password)
                        .fold({
                            state.value = PinCodeForBiometricState.Error("Password error")
                            Logger.log("Password Error")
                        }, {

                            navigator.navigate(NavigationCommand.Back)
                            Logger.log("Password Valid")
                            state.value = PinCodeForBiometricState.Idle
                        })
                }
            }

            PinCodeForBiometricEvent.BackPressed -> {
                navigator.navigate(NavigationCommand.Back)
            }
        }
    }
}
