/*
 * Holds typed references to a ConstraintLayout root and its icon, three text views and action
 * button, built by bind from an already inflated view. bind looks the children up by id one at a
 * time and either returns a fully populated binding or throws, so every field of a returned
 * instance is non-null.
 */
package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.lorvarix.R;

public final class ConstraintButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final MaterialTextView captionView;

    @NonNull
    public final MaterialButton actionButton;

    public ConstraintButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconView,
            @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleView,
            @NonNull MaterialTextView captionView, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds layout/constraint_button_view (the service success screen). */
    @NonNull
    public static ConstraintButtonBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup returns null, control
        // falls through to the throw with that id still set.
        int id = R.id.iconView;
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.titleView;
            MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.subtitleView;
                MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    id = R.id.captionView;
                    MaterialTextView captionView = ViewBindings.findChildViewById(rootView, id);
                    if (captionView != null) {
                        id = R.id.actionButton;
                        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
                        if (actionButton != null) {
                            // The cast assumes the root is a ConstraintLayout; any other root type
                            // throws ClassCastException here.
                            return new ConstraintButtonBinding((ConstraintLayout) rootView, iconView, titleView, subtitleView,
                                    captionView, actionButton);
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing. For example, if titleView is absent, id still
        // equals R.id.titleView and the message names that resource, and the lookups after the
        // first miss never run.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
