/*
 * Holds a constraint-layout root with a material toolbar, title and subtitle texts, an action
 * button and a second constraint layout, all supplied by the caller; getRoot returns the outer
 * layout, not contentLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The two ConstraintLayout parameters come first and last, becoming rootLayout and
     * contentLayout, and the two MaterialTextViews map to title then subtitle by position.
     */
    public ToolbarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull MaterialToolbar materialToolbar, @NonNull ConstraintLayout constraintLayout2) {
        this.rootLayout = constraintLayout;
        this.actionButton = materialButton;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.toolbar = materialToolbar;
        this.contentLayout = constraintLayout2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
