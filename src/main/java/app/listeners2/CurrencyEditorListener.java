/*
 * An editor action listener for InputCurrencyView. When the keyboard's Done action fires, it
 * publishes the input field's current text as a new CurrencyInputState with the flag true into the
 * view's currencyInputFlow.
 */
package app.listeners2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ru.briverio.core.views.InputCurrencyView;

public final class CurrencyEditorListener implements TextView.OnEditorActionListener {
    public final InputCurrencyView view;

    public CurrencyEditorListener(InputCurrencyView inputCurrencyView) {
        this.view = inputCurrencyView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.view.currencyInputFlow.setValue(new InputCurrencyView.CurrencyInputState(this.view.binding.inputField.getEditableText().toString(), true));
        } else {
            int defaultIndex = InputCurrencyView.DEFAULT_INDEX;
        }
        // Returns false for every action, Done included, so the TextView still runs its own
        // default handling.
        return false;
    }
}
