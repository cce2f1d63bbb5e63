package ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout row with an icon, three text views and an action button.
 */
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

    /**
     * The title, subtitle and caption are all MaterialTextView. Their argument order alone decides
     * which field each lands in, and a swap still compiles.
     */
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
}
