/*
 * Holds typed references to a dialog layout's root ConstraintLayout, its message and title texts
 * and its confirm button, each set once through the constructor; getRoot returns the root so the
 * whole layout can be shown.
 */
package app.profile.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActionDialogBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Parameter order is root, message, button, title, which differs from the field declaration
     * order, so callers must pass views in this sequence.
     */
    public ActionDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
                               @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView) {
        this.root = constraintLayout;
        this.messageText = textView;
        this.confirmButton = materialButton;
        this.titleText = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
