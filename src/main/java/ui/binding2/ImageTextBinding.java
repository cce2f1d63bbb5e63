/*
 * Groups a LinearLayout root with an icon image and two text views as a view binding; the
 * constructor stores each reference, and getRoot returns the layout.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The two MaterialTextView arguments share a type, so their order alone decides which becomes
     * titleText and which becomes subtitleText; swapping them compiles without complaint.
     */
    public ImageTextBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.rootLayout = linearLayout;
        this.iconImage = appCompatImageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

}
