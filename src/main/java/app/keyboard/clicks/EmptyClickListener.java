/*
 * Click listener whose onClick ignores the tapped view and does nothing.
 */
package app.keyboard.clicks;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
