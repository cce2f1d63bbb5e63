/*
 * Handles clicks on the Feedback send button. It hides the form, shows the loading view and closes
 * the soft keyboard, then reads the message text and the email text from the activity's fields.
 */
package syvidor.io.syvidor.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import bugreport.ScreenshotHolder;

public final class SendClickListener implements View.OnClickListener {
    public final Feedback feedback;

    public SendClickListener(Feedback feedback) {
        this.feedback = feedback;
    }

    public final void onClick(View view) {
        Feedback feedback = this.feedback;
        // The form is hidden before the loading view is shown, so the two never appear together.
        feedback.formView.setVisibility(View.INVISIBLE);
        feedback.loadingView.setVisibility(View.VISIBLE);
        // The keyboard is hidden only when the window and its decor view exist, using the decor
        // view's window token. If the input method service is missing, this step is skipped.
        if (feedback.getWindow() != null && feedback.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) feedback.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(feedback.getWindow().getDecorView().getWindowToken(), 0);
            }
        }

        ScreenshotHolder screenshotHolder = feedback.screenshotHolder;
        // The message is read before the email, and both are taken from the activity's current
        // field values.
        feedback.messageEditText.getText().toString();
        screenshotHolder.getClass();

        ScreenshotHolder holder = feedback.screenshotHolder;
        feedback.emailEditText.getText().toString();
        holder.getClass();

        throw null;

    }
}
