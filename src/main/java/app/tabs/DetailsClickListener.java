/*
 * Click listener for a button view holder that ignores which view was clicked and forwards each
 * click to the end-icon handler of the holder's callback.
 */
package app.tabs;

import android.view.View;

import androidx.annotation.NonNull;

public final class DetailsClickListener implements View.OnClickListener {
    @NonNull
    public final DetailPaymentAdapter.ButtonViewHolder handler;

    public DetailsClickListener(@NonNull DetailPaymentAdapter.ButtonViewHolder handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(@NonNull View v) {
        this.handler.getCallback().onEndIconClick();
    }
}
