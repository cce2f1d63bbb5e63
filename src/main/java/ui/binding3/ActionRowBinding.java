/*
 * Looks up three child views of a given root by resource id and keeps them, with the root cast to
 * ConstraintLayout, in a holder whose getRoot returns that root. Only the static bind does
 * lookups; the constructor stores whatever it is given.
 */
package ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final AppCompatTextView actionLabel;

    @NonNull
    public final AppCompatButton actionButton;

    public ActionRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView actionIcon,
            @NonNull AppCompatTextView actionLabel,
            @NonNull AppCompatButton actionButton
    ) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.actionLabel = actionLabel;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Checks the icon, then the label, then the button, and each lookup runs only after the one
     * before it found its view. The id variable is reassigned before each lookup, so after a miss
     * it still holds the id that failed.
     */
    @NonNull
    public static ActionRowBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.action_icon;
        AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
        if (actionIcon != null) {
            id = R.id.action_label;
            AppCompatTextView actionLabel = ViewBindings.findChildViewById(rootView, id);
            if (actionLabel != null) {
                id = R.id.action_button;
                AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    // The cast throws ClassCastException when the root is not a ConstraintLayout,
                    // even if all three children were found.
                    return new ActionRowBinding((ConstraintLayout) rootView, actionIcon, actionLabel,
                            actionButton);
                }
            }
        }

        // Reached on the first miss. For example, if the icon and label exist but the button does
        // not, id is action_button and the message ends with that id's full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
