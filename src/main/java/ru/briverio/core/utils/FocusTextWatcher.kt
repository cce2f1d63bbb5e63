/*
 * Forwards text changes to the callback only while the field has focus, so changes made while it
 * is unfocused are not reported.
 */
package ru.briverio.core.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class FocusTextWatcher(
    private val onTextChange: (text: String) -> Unit,
    private val editText: EditText
) : TextWatcher {
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        if (editText.hasFocus()) {
            onTextChange(charSequence.toString())
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
