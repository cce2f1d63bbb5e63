/*
 * View-binding holder for a RelativeLayout-rooted layout with an icon image and title and subtitle
 * texts. The constructor only stores the views and getRoot returns the RelativeLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

public final class RelativeCompactBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Order is root, icon, title, subtitle. Title and subtitle share a type, so swapping them
     * still compiles.
     */
    public RelativeCompactBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView iconImage, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText) {
        this.rootLayout = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
