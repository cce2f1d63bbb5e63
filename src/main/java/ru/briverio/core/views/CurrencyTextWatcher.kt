/*
 * Relays edits of an InputCurrencyView: typed text goes to its currencyInputFlow, and each
 * finished edit is copied to firstTextView while secondTextView is hidden or shown.
 */
package ru.briverio.core.views

import android.text.Editable
import android.text.TextWatcher
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView

class CurrencyTextWatcher(val view: InputCurrencyView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only focused edits are emitted, so text set from code on an unfocused view does not
        // reach the flow.
        if (view.hasFocus()) {
            view.currencyInputFlow.tryEmit(
                InputCurrencyView.CurrencyInputState(s.toString(), false)
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {
        view.binding.firstTextView.setText(s.toString())
        if (view.hint?.isNotEmpty() == true && s.toString().length <= 0) {
            view.binding.secondTextView.hideView(false)
        } else {
            view.binding.secondTextView.showView()
        }
    }
}
