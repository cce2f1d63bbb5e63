/*
 * Holds the Feedback activity it was built with and handles clicks. Feedback attaches one to its
 * cancel button during onCreate.
 */
package syvidor.io.syvidor.view;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final Feedback feedback;

    public CancelClickListener(Feedback feedback) {
        this.feedback = feedback;
    }

    public final void onClick(View view) {
        int i = Feedback.DEFAULT_VALUE;
        this.feedback.getClass();
        throw null;
    }
}
