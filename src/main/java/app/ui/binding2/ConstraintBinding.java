/*
 * View-binding holder for a ConstraintLayout-rooted layout with a title text, a subtitle text, an
 * icon image and a divider view. The constructor only stores the views it is given and getRoot
 * returns the root. Nothing here looks up or checks the children.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ConstraintBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Parameter order is root, title, icon, divider, subtitle, which differs from the field order.
     * Title and subtitle share a type, so swapping them still compiles.
     */
    public ConstraintBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView titleText, @NonNull ImageView iconImage, @NonNull View dividerView, @NonNull MaterialTextView subtitleText) {
        this.rootLayout = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
