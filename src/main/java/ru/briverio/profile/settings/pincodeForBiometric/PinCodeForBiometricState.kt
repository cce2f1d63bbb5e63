/*
 * What the PIN screen shows: waiting for input, checking the PIN, or a failure message.
 */
package ru.briverio.profile.settings.pincodeForBiometric

sealed class PinCodeForBiometricState {
    object Idle : PinCodeForBiometricState()
    object Loading : PinCodeForBiometricState()
    class Error(val errorMessage: String) : PinCodeForBiometricState()
}
