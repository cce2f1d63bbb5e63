/*
 * Adapts an ActionLambda to a view click listener, so each click runs the spinner field's
 * selection action; which view was clicked is ignored.
 */
package app.tabs;

import android.view.View;

import androidx.annotation.NonNull;

public final class ClickAction implements View.OnClickListener {
    @NonNull
    public final ActionLambda action;

    public ClickAction(@NonNull ActionLambda action) {
        this.action = action;
    }

    @Override
    public final void onClick(@NonNull View v) {
        this.action.invoke();
    }
}
