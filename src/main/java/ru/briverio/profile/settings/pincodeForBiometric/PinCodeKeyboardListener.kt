/*
 * Bridges the PIN keyboard to the screen. A completed entry becomes a PinEntered event for the
 * fragment's view model, and the other callbacks do nothing.
 */
package ru.briverio.profile.settings.pincodeForBiometric

import ru.briverio.pinkeyboard.KeyboardView

internal class PinCodeKeyboardListener(private val fragment: PinCodeForBiometricFragment) : KeyboardView.KeyboardListener {
    override fun onPinEntered(inputString: String) {
        fragment.viewModel.onEvent(PinCodeForBiometricEvent.PinEntered(inputString))
    }

    override fun onEditingFinished() {}

    override fun onEditingStarted() {}

    override fun onFocusChanged(hasFocus: Boolean) {}
}
