/*
 * Binds a MaterialToolbar that contains a logo ImageView; bind finds the image by a fixed resource
 * id inside the given view and uses that view itself as the toolbar.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarImageBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarImageBinding(@NonNull MaterialToolbar materialToolbar, @NonNull ImageView imageView) {
        this.toolbar = materialToolbar;
        this.logoImage = imageView;
    }

    /**
     * The given view must itself be a MaterialToolbar, or the cast throws ClassCastException; when
     * no child has the id, bind throws NullPointerException carrying the id's resource name
     * instead.
     */
    @NonNull
    public static ToolbarImageBinding bind(@NonNull View view) {
        int i = 2131364568;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364568);
        if (imageView != null) {
            MaterialToolbar materialToolbar = (MaterialToolbar) view;
            return new ToolbarImageBinding(materialToolbar, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The toolbar serves as the root, so getRoot returns it.
        return this.toolbar;
    }
}
