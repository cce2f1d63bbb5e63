/*
 * Typed view holder for the item_operation_details layout. inflate creates the layout without
 * attaching it, optionally adds it to the parent, and passes the root to bind, which finds seven
 * required children by id in a fixed order. Field names follow view roles rather than ids:
 * titleView holds operation_item_amount, subtitleView operation_item_title, badgeIcon
 * operation_item_tooltip, captionView operation_item_old_price and imageView
 * operation_item_price_image. bind either returns a binding with every field set or throws, naming
 * the missing view.
 */
package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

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

    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from adding the view while still using the parent for
        // layout parameters. A true attachToParent with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_operation_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintItemBinding bind(@NonNull View rootView) {
        // Each nested lookup reassigns id before searching, so at the throw id names exactly the
        // view that was not found.
        int id = R.id.operation_item_amount;
        MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.operation_item_icon;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = R.id.operation_item_separator;
                View dividerView = ViewBindings.findChildViewById(rootView, id);
                if (dividerView != null) {
                    id = R.id.operation_item_title;
                    MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        id = R.id.operation_item_tooltip;
                        AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
                        if (badgeIcon != null) {
                            id = R.id.operation_item_old_price;
                            TextView captionView = ViewBindings.findChildViewById(rootView, id);
                            if (captionView != null) {
                                id = R.id.operation_item_price_image;
                                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                                if (imageView != null) {
                                    // The root must be a ConstraintLayout; otherwise this cast
                                    // throws ClassCastException even though every child was found.
                                    return new ConstraintItemBinding((ConstraintLayout) rootView, titleView, iconView, dividerView, subtitleView, badgeIcon, captionView, imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if operation_item_separator is missing, the amount and icon lookups succeed and
        // id is R.id.operation_item_separator. The remaining four lookups are skipped, and the
        // message reports that separator resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
