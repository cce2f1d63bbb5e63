/*
 * Applies a button state from the phone view model to the fragment's views. Each branch sets the
 * action button, the input layout, the included state view and the error view, so the result does
 * not depend on the previous state. isCompactLayout decides whether a branch works on the input
 * field or only on the title text.
 */
package payphone.presentation

import ru.briverio.core.utils.disableFocusTouch
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setTextIfNotFocused
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.phone.presentation.BasePayPhoneViewModel

class PayHomeStateObserver(private val fragment: BaseFragment<*>) : (BasePayPhoneViewModel.ButtonState) -> Unit {
    override fun invoke(state: BasePayPhoneViewModel.ButtonState) {
        fragment.run {
            when (state) {
                is BasePayPhoneViewModel.ButtonState.Enabled -> {
                    binding.inputField.apply {
                        // In compact layout the phone text is never written, even when the state
                        // carries one.
                        if (!isCompactLayout) {
                            if (state.phone != null) {
                                this.setTextIfNotFocused(state.phone)
                            }
                        }
                    }
                    binding.actionButton.apply {
                        // Enabled still shows the button; state.valid alone decides whether it can
                        // be pressed.
                        isEnabled = state.valid
                        showView()
                    }
                    if (!isCompactLayout) {
                        binding.inputField.enableFocusTouch()
                    } else {
                        binding.titleText.setViewVisibleOrHidden(true)
                    }
                    binding.inputLayout.showView()
                    binding.includedState.root.setViewVisibleOrHidden(true)
                    binding.errorView.setViewVisibleOrHidden(true)
                }
                is BasePayPhoneViewModel.ButtonState.Hidden -> {
                    binding.actionButton.setViewVisibleOrHidden(true)
                    if (!isCompactLayout) {
                        binding.inputField.enableFocusTouch()
                    } else {
                        binding.titleText.setViewVisibleOrHidden(true)
                    }
                    binding.inputLayout.setViewVisibleOrHidden(true)
                    binding.includedState.root.setViewVisibleOrHidden(true)
                    // Hidden is the only state that calls showView on errorView.
                    binding.errorView.showView()
                }
                is BasePayPhoneViewModel.ButtonState.Progress -> {
                    binding.actionButton.setViewVisibleOrHidden(true)
                    if (!isCompactLayout) {
                        // During progress the field stops taking focus and touch, and the keyboard
                        // is closed so it does not stay open over the progress view.
                        binding.inputField.disableFocusTouch()
                        view?.hideKeyboard()
                    } else {
                        binding.titleText.setViewVisibleOrHidden(true)
                    }
                    binding.inputLayout.setViewVisibleOrHidden(true)
                    // Progress is the only state that shows the included state view.
                    binding.includedState.root.showView()
                    binding.errorView.setViewVisibleOrHidden(true)
                }
            }
        }
    }
}
