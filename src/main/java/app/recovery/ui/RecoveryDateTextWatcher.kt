package app.recovery.ui

import android.text.Editable
import android.text.TextWatcher
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment
import ui.binding2.AutocompleteFormBinding

/**
 * Runs on every keystroke. The birth date reaches the view-model state only while validation
 * passes; an invalid entry disables the button and leaves the last valid date in state.
 */
internal class RecoveryDateTextWatcher(val binding: AutocompleteFormBinding, val fragment: RecoveryQuizFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable) = Unit

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val button = binding.button
        val inputField = binding.inputField
        val date = inputField.text.toString()
        if (fragment.validateDateOfBirth(date)) {
            val viewModel = fragment.viewModel
            viewModel.state = viewModel.state.copy(birthDate = inputField.text.toString())
            viewModel.updateState()
            button.isEnabled = true
        } else {
            button.isEnabled = false
        }
    }
}
