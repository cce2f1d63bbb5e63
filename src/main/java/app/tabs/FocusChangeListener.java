/*
 * Commits an edit text's contents when it loses focus: on a focus-loss event it reads the current
 * text as a String and passes it to the stored listener.
 */
package app.tabs;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    @NonNull
    public final InputTextEditListener onChange;
    @NonNull
    public final EditText editText;

    public FocusChangeListener(@NonNull InputTextEditListener onChange, @NonNull EditText editText) {
        this.onChange = onChange;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(@NonNull View view, boolean hasFocus) {
        // Gaining focus does nothing, so a field that never loses focus never reports its text
        // this way.
        if (!hasFocus) {
            String text = this.editText.getText().toString();
            this.onChange.invoke(text);
        }
    }
}
