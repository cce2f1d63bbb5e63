/*
 * Routes a click to one of two actions chosen by kind. Kind 0 invokes the target as an a_2; any
 * other kind treats the target as an f_2 and empties its EditText.
 */
package app.favourites.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import Yd.a_2;
import ka.f_2;

public final class DelegatingClickListener implements View.OnClickListener {
    public final Object target;
    // 0 runs a callback; any other value clears the target's input field.
    public final int kind;

    public DelegatingClickListener(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((a_2) target).invoke();
                break;
            default:
                f_2 clearableInput = (f_2) target;
                EditText editText = clearableInput.i;
                // With no EditText attached the click does nothing. Otherwise the text is cleared
                // when present, and p() is called even when getText() returned null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableInput.p();
                    break;
                }
                break;
        }
    }
}
