/*
 * Like ToolbarBinding without the texts: a constraint-layout root holding a content constraint
 * layout, an action button and a material toolbar, passed in by the caller; getRoot returns the
 * outer layout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Both ConstraintLayout arguments share a type, so the first becomes rootLayout and the second
     * contentLayout only by position.
     */
    public ToolbarLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialButton materialButton, @NonNull MaterialToolbar materialToolbar) {
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.actionButton = materialButton;
        this.toolbar = materialToolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
