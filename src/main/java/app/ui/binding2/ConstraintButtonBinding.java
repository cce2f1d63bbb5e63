/*
 * View-binding holder for a ConstraintLayout-rooted layout with title, subtitle, price and footer
 * texts, an action button and a divider view. The constructor only stores the views and getRoot
 * returns the root. Each view must already be found and non-null before construction.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ConstraintButtonBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView priceText;

    /**
     * Parameter order is root, title, subtitle, button, price, divider, footer. The four text
     * views share one type, so a swapped argument compiles but binds the wrong view.
     */
    public ConstraintButtonBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull MaterialButton actionButton, @NonNull MaterialTextView priceText, @NonNull View dividerView, @NonNull MaterialTextView footerText) {
        this.rootLayout = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.dividerView = dividerView;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
