/*
 * View-binding holder for a ConstraintLayout-rooted layout. It has a LinearLayout content area, a
 * primary button, a second ConstraintLayout with its own field, a secondary button, and title and
 * message texts. The constructor only stores the views. getRoot returns the outer root and never
 * secondaryLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class LinearActionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MaterialTextView messageText;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ConstraintLayout secondaryLayout;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Order is root, content, primary button, secondary layout, secondary button, title, message.
     * The two ConstraintLayouts, the two buttons and the two texts share types, so swapping root
     * with secondaryLayout or one button with the other compiles but binds the wrong views.
     */
    public LinearActionBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout contentLayout, @NonNull MaterialButton primaryButton, @NonNull ConstraintLayout secondaryLayout, @NonNull MaterialButton secondaryButton, @NonNull MaterialTextView titleText, @NonNull MaterialTextView messageText) {
        this.rootLayout = root;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.secondaryLayout = secondaryLayout;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
