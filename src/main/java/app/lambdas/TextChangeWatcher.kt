/*
 * Passes the edit text's whole current text to onChanged on every text change, reading it from
 * editText rather than from the callback's arguments; the before and after callbacks do nothing.
 */
package app.lambdas

import android.text.Editable
import android.text.TextWatcher
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone

internal class TextChangeWatcher(
    private val onChanged: (String) -> Unit,
    private val editText: TextInputEditTextAutofillTypeNone
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // no-op
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChanged(editText.text.toString())
    }
}
