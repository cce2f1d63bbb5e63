package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * View-binding holder for a ConstraintLayout-rooted layout with one icon image and one title text.
 * The constructor just stores the views and getRoot returns the root.
 */
public final class ConstraintIconBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * The icon comes before the title here, while other bindings put the title first.
     */
    public ConstraintIconBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconImage, @NonNull MaterialTextView titleText) {
        this.rootLayout = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
