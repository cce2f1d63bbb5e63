/*
 * Calls onCommit at most once per distinct text, and only when the field is unfocused, the text is
 * non-empty and the same text arrives twice in a row.
 */
package ru.briverio.core.utils

import android.text.Editable
import android.text.TextWatcher
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone

class BlurCommitTextWatcher(
    private val onCommit: (text: String) -> Unit,
    private val editText: TextInputEditTextAutofillTypeNone
) : TextWatcher {
    var lastText = ""
    var committed = false

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val inCommit = !editText.hasFocus() && charSequence.toString().isNotEmpty()
        val alreadyUpdated = lastText == charSequence.toString()
        // Any text that differs from the last one re-arms the commit.
        if (!alreadyUpdated) {
            committed = false
        }
        // Example: while unfocused, a change to "ab" only stores it; a second change with "ab"
        // commits once; further "ab" changes do nothing until the text differs.
        if (inCommit && alreadyUpdated && !committed) {
            onCommit.invoke(charSequence.toString())
            committed = true
        }
        lastText = charSequence.toString()
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {

    }
}
