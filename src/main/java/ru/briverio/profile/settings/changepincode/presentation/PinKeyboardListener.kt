package ru.briverio.profile.settings.changepincode.presentation

import ru.briverio.pinkeyboard.KeyboardView

/**
 * Forwards only the entered PIN to the fragment's view model. Back, enter and focus events are
 * ignored.
 */
class PinKeyboardListener(val fragment: ChangePinCodeFragment) : KeyboardView.KeyboardListener {

    override fun onPinEntered(inputString: String) {
        fragment.viewModel.onAction(ChangePinCodeViewModel.PinAction.InputAction(inputString))
    }

    override fun onBackPressed() {
    }

    override fun onEnterPressed() {
    }

    override fun onFocusChanged(focused: Boolean) {
    }
}
