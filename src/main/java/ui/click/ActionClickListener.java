/*
 * Turns any click on the attached view into the presenter's onActionClick call, ignoring which
 * view was clicked.
 */
package ui.click;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionPresenter presenter;

    public ActionClickListener(ActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        this.presenter.onActionClick();
    }
}
