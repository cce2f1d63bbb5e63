/*
 * Holds a linear-layout root with its action button, two text views and an image view, all passed
 * in by the caller; getRoot returns the layout so the whole group can be attached or measured as
 * one view.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ImageTextButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconView;

    /**
     * Parameter order differs from field order: the button comes first, then the two texts, and
     * the image last, and the two TextViews become title then subtitle purely by position.
     */
    public ImageTextButtonBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView) {
        this.rootLayout = linearLayout;
        this.actionButton = materialButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.iconView = imageView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
