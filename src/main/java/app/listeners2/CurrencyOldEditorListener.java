/*
 * An editor action listener for InputCurrencyOldView. On the Done action it pushes the input
 * field's current text, with the flag true, into the view's currencyInputFlow as a new
 * CurrencyInputState.
 */
package app.listeners2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ru.briverio.core.views.InputCurrencyOldView;

public final class CurrencyOldEditorListener implements TextView.OnEditorActionListener {
    public final InputCurrencyOldView view;

    public CurrencyOldEditorListener(InputCurrencyOldView inputCurrencyOldView) {
        this.view = inputCurrencyOldView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.view.currencyInputFlow.setValue(new InputCurrencyOldView.CurrencyInputState(this.view.binding.inputField.getEditableText().toString(), true));
        } else {
            int defaultIndex = InputCurrencyOldView.DEFAULT_INDEX;
        }
        // Returns false for every action, Done included, so the TextView still runs its own
        // default handling.
        return false;
    }
}
