/*
 * Passes each focus change of a view to FocusOwner.setFocusState, along with the owner and the
 * position fixed at construction.
 */
package app.ui.focus;

import android.view.View;

public final class ViewFocusListener implements View.OnFocusChangeListener {
    public final FocusOwner owner;
    public final int position;

    public ViewFocusListener(FocusOwner owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FocusOwner.setFocusState(owner, position, hasFocus);
    }
}
