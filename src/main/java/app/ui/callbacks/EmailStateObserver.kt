/*
 * Mirrors ConfirmEmailState onto the confirm-email screen. Verified locks the form while a code is
 * checked, Idle resets it for fresh entry, and Error reopens it with the reason under the field.
 * EmailCodeInputHandler sets Verified and MultiActionHandler selector 0 sets Error.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailFragment
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailViewModel

/** Observer for e-mail confirmation state changes. */
class EmailStateObserver(val factory: ConfirmEmailFragment) : Observer<Any?> {
    /** Observes e-mail confirmation state changes. */
    override fun onChanged(value: Any?) {
        // A null emission fails the non-null assertion and throws NullPointerException instead of
        // being skipped.
        val state = (value as ConfirmEmailViewModel.ConfirmEmailState?)!!
        when (state) {
            is ConfirmEmailViewModel.ConfirmEmailState.Verified -> {
                val binding = factory.binding
                binding.confirmEmailTextInputEditText.hideKeyboard()
                binding.confirmEmailSendAgainMaterialButton.isEnabled = false
            }

            is ConfirmEmailViewModel.ConfirmEmailState.Idle -> {
                val binding = factory.binding
                binding.confirmEmailSendAgainMaterialButton.isEnabled = true
                val editText = binding.confirmEmailTextInputEditText
                editText.enableFocusTouch()
                // Clearing the text drops the previous code, so only a newly typed four-character
                // entry triggers submission again.
                editText.setText(null)
                binding.inputLayout.error = null
            }

            is ConfirmEmailViewModel.ConfirmEmailState.Error -> {
                val errorReason = state.reason
                val binding = factory.binding
                binding.confirmEmailSendAgainMaterialButton.isEnabled = true
                val editText = binding.confirmEmailTextInputEditText
                editText.enableFocusTouch()
                editText.requestFocus()
                // The error text stays until the input handler sees a length other than four, or
                // until Idle arrives.
                binding.inputLayout.error = errorReason.title
            }
        }
    }
}
