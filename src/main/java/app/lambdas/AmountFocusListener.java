/*
 * Reports the edited text of an amount field to a callback when the field loses focus.
 */
package app.lambdas;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final Function1 callback;

    public final TextInputEditTextAutofillTypeNone editText;

    public AmountFocusListener(Function1 callback, TextInputEditTextAutofillTypeNone editText) {
        this.callback = callback;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing, so the callback sees only the text left in the field when
        // the user moves away, passed as a String.
        if (!hasFocus) {
            String text = this.editText.getText().toString();
            this.callback.invoke(text);
        }
    }
}
