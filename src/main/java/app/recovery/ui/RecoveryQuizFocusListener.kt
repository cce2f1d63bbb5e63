/*
 * Reacts to focus changes on the quiz input: gaining focus sets a hint, and losing it clears the
 * hint and checks the text with the fragment's date-of-birth validator, setting or clearing the
 * layout error. Both directions toggle the soft keyboard.
 */
package app.recovery.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment
import ui.binding2.AutocompleteFormBinding

internal class RecoveryQuizFocusListener(
    val binding: AutocompleteFormBinding,
    val fragment: RecoveryQuizFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        with(binding) {
            if (hasFocus) {
                inputField.hint = fragment.getString(2132017643)
                // The fragment must be attached, because a null context makes this non-null cast
                // throw.
                val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            } else {
                inputField.hint = ""
                // Validation runs only on focus loss, so the error appears after the user leaves
                // the field.
                if (!fragment.validateDateOfBirth(inputField.text.toString()))
                    inputLayout.error = fragment.getString(2132017944)
                else
                    inputLayout.error = null
                val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            }
        }
    }
}
