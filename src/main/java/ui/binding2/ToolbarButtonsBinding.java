/*
 * Binds a ConstraintLayout root with an app bar, a toolbar, a title text and two buttons; the
 * constructor stores them, and getRoot returns the layout.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ToolbarButtonsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Argument order differs from field order, since the title comes before the toolbar. The two
     * MaterialButton parameters share a type: the first becomes primaryButton and the second
     * secondaryButton, and swapping them compiles without warning.
     */
    public ToolbarButtonsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppBarLayout appBarLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialToolbar materialToolbar, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        this.rootLayout = constraintLayout;
        this.appBar = appBarLayout;
        this.titleText = materialTextView;
        this.toolbar = materialToolbar;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
    }

}
