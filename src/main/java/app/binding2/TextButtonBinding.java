/*
 * Holds a constraint-layout root with a title text, an action button and a footer text, all
 * supplied by the caller; getRoot returns the layout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class TextButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialTextView footerText;

    /**
     * Both text parameters are MaterialTextView, so the first becomes titleText and the second
     * footerText purely by position; swapping them compiles but wires the wrong views.
     */
    public TextButtonBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView2) {
        this.rootLayout = constraintLayout;
        this.titleText = materialTextView;
        this.actionButton = materialButton;
        this.footerText = materialTextView2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
