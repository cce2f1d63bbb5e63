/*
 * Holds two ConstraintLayouts, two ImageButtons, an ImageView and a TextView. getRoot returns the
 * ConstraintLayout passed first.
 */
package ui.binding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton tbLeft;

    @NonNull
    public final ImageButton tbRight;

    @NonNull
    public final ImageView tbIcon;

    @NonNull
    public final TextView tbTitle;

    /**
     * The same type as root but a separate field. getRoot never returns it, so layout changes
     * meant for the whole bar go through root.
     */
    @NonNull
    public final ConstraintLayout tbRoot;

    /**
     * rootView and tbRoot are both ConstraintLayout, and tbLeft and tbRight are both ImageButton,
     * so swapping either pair compiles but binds the wrong views. Null arguments are stored as
     * given.
     */
    public ToolbarBarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton tbLeft,
            @NonNull ImageButton tbRight,
            @NonNull ImageView tbIcon,
            @NonNull TextView tbTitle,
            @NonNull ConstraintLayout tbRoot
    ) {
        this.root = rootView;
        this.tbLeft = tbLeft;
        this.tbRight = tbRight;
        this.tbIcon = tbIcon;
        this.tbTitle = tbTitle;
        this.tbRoot = tbRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
