/*
 * Inputs that the PIN screen sends to its view model: an entered PIN, or a back press.
 */
package ru.briverio.profile.settings.pincodeForBiometric

internal sealed class PinCodeForBiometricEvent {
    class PinEntered(val inputString: String) : PinCodeForBiometricEvent()
    object BackPressed : PinCodeForBiometricEvent()
}
