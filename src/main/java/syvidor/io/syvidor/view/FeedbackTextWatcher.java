/*
 * Watches the feedback message field and enables the send button once a change inserts text or
 * touches a position past the start.
 */
package syvidor.io.syvidor.view;

import android.text.Editable;
import android.text.TextWatcher;

public final class FeedbackTextWatcher implements TextWatcher {
    public final Feedback feedback;

    public FeedbackTextWatcher(Feedback feedback) {
        this.feedback = feedback;
    }

    public final void afterTextChanged(Editable editable) {
    }


    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // count above zero means characters were inserted; start above zero covers edits past the
        // first character. The button is never disabled again here.
        if (count > 0 || start > 0) {
            Feedback feedback = this.feedback;
            feedback.sendButton.setEnabled(true);
            feedback.getClass();
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
