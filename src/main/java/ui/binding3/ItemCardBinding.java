/*
 * Stores a ConstraintLayout root, an ImageView and a TextView, and returns the root from getRoot.
 */
package ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView previewView;

    @NonNull
    public final TextView overlayText;

    /**
     * The three parameter types differ, so an argument out of order fails to compile instead of
     * binding silently.
     */
    public ItemCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView previewView,
            @NonNull TextView overlayText
    ) {
        this.root = rootView;
        this.previewView = previewView;
        this.overlayText = overlayText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
