package app.lambdas;

import android.view.View;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final Yd.l_2 callback;

    public final TextInputEditTextAutofillTypeNone editText;

    public AmountFocusListener(Yd.l_2 callback, TextInputEditTextAutofillTypeNone editText) {
        this.callback = callback;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The property array is read but not used.
        fe.m_2<Object>[] k = OldTransferMoneyCardFragment.delegatedProperties;

        // The text is reported only when focus is lost, so gaining focus never calls the callback.
        // The callback receives the text as a String.
        if (!hasFocus) {
            String text = this.editText.getText().toString();
            this.callback.invoke(text);
        }
    }
}
