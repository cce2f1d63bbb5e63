/*
 * Does the same for InputCurrencyOldView: while the view has focus, each change is sent to
 * currencyInputFlow as a CurrencyInputState, and after every edit firstTextView takes the new
 * text.
 */
package ru.briverio.core.views

import android.text.Editable
import android.text.TextWatcher
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView

class OldCurrencyTextWatcher(val view: InputCurrencyOldView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (view.hasFocus()) {
            view.currencyInputFlow.tryEmit(
                InputCurrencyOldView.CurrencyInputState(s.toString(), false)
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {
        view.binding.firstTextView.setText(s.toString())
        // secondTextView is hidden only when a non-empty hint exists and the text is empty; typing
        // one character shows it again.
        if (view.getHint()?.isNotEmpty() == true && s.toString().length <= 0) {
            view.binding.secondTextView.hideView(false)
        } else {
            view.binding.secondTextView.showView()
        }
    }
}
