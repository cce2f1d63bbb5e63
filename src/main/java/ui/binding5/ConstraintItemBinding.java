package ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds this item layout's views. Every field is final and set once in the constructor.
 */
public final class ConstraintItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final ImageView imageView;

    public ConstraintItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView titleView, @NonNull AppCompatImageView iconView,
            @NonNull View dividerView, @NonNull MaterialTextView subtitleView,
            @NonNull AppCompatImageView badgeIcon, @NonNull TextView captionView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.badgeIcon = badgeIcon;
        this.captionView = captionView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
