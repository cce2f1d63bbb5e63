package app.payments.addcard

import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * A field of the add-card form: hands the field to [onChange] as the user types in it and when it
 * loses focus, and clears the field's error while the user is in it.
 */
class FieldFocusHandler(
    private val layout: TextInputLayout,
    private val onChange: (EditText) -> Unit,
    private val input: EditText,
) : View.OnFocusChangeListener {

    init {
        // Only what the user types: the form's own text updates (setTextIfNotFocused) go to fields without focus.
        input.doAfterTextChanged { if (input.hasFocus()) onChange(input) }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) layout.error = null else onChange(input)
    }
}
