/*
 * Binds a MaterialToolbar root and one logo image. bind requires two image children, logoImage and
 * logoImageText, but keeps only the first, then casts the given view to MaterialToolbar for the
 * root.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;

public final class ToolbarImageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ImageView logoImage;

    @Override
    @NonNull
    public final View getRoot() {
        return this.toolbar;
    }

    @NonNull
    public static ToolbarImageBinding bind(@NonNull View view) {
        // i names the ID currently being searched, so the throw reports whichever image is missing
        // first.
        int i = R.id.logoImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.logoImage);
        if (imageView != null) {
            i = R.id.logoImageText;
            // Presence check only; this image gets no field.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.logoImageText)) != null) {
                // A root that is not a MaterialToolbar throws ClassCastException here, after both
                // images are found.
                return new ToolbarImageBinding((MaterialToolbar) view, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ToolbarImageBinding(@NonNull MaterialToolbar materialToolbar, @NonNull ImageView imageView) {
        this.toolbar = materialToolbar;
        this.logoImage = imageView;
    }

}
