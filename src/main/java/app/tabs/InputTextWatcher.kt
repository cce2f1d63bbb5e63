/*
 * Forwards each text change of the bound input to Callback as a copy of the field holding the new
 * text, flagged as focused. Changes made while the field lacks focus, such as text set by code,
 * are not reported; the before and after hooks do nothing.
 */
package app.tabs

import android.text.Editable
import android.text.TextWatcher
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone

class InputTextWatcher(
    private val editText: TextInputEditTextAutofillTypeNone,
    private val holder: DetailPaymentAdapter.InputTextViewHolder,
    private val item: FormField.InputTextField
) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (editText.hasFocus()) {
            holder.callback.onItemChanged(
                item.copy(value = charSequence.toString()),
                true
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
