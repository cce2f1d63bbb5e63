/*
 * Binds a row whose root is a TraderCategoryView holding start and end icons, a title and a
 * divider; all fields are fixed at construction.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import app.favourites.ui.TraderCategoryView;

public final class IconRowBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final AppCompatImageView iconStart;
    @NonNull
    public final TraderCategoryView root;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * The first image argument becomes iconEnd and the second becomes iconStart, so passing the
     * two AppCompatImageViews in the wrong order compiles and swaps the icons.
     */
    public IconRowBinding(@NonNull TraderCategoryView traderCategoryView, @NonNull AppCompatImageView appCompatImageView, @NonNull View view, @NonNull AppCompatImageView appCompatImageView2, @NonNull MaterialTextView materialTextView) {
        this.root = traderCategoryView;
        this.iconEnd = appCompatImageView;
        this.divider = view;
        this.iconStart = appCompatImageView2;
        this.titleText = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
