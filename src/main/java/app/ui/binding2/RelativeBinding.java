/*
 * View-binding for a row rooted in a RelativeLayout with a title text, an icon image and a divider
 * view. inflate creates the row and passes it to bind. bind finds each child by id and constructs
 * the holder, and the constructor only stores the views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.lorvarix.R;

public final class RelativeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MaterialTextView titleText;

    public RelativeBinding(@NonNull RelativeLayout root, @NonNull MaterialTextView titleText, @NonNull ImageView iconImage, @NonNull View dividerView) {
        this.rootLayout = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    /** Inflates the row of layout item_select_city. */
    @NonNull
    public static RelativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself rather than the parent, and the
        // parent only supplies layout params. Attaching is then done by hand, so bind always
        // receives the row.
        View root = inflater.inflate(R.layout.item_select_city, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false. Otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeBinding bind(@NonNull View rootView) {
        // id is set before each lookup, and the lookups stop at the first miss. On failure id
        // therefore names the first view not found. For example, if title_text is found but
        // icon_image is missing, id is icon_image.
        int id = R.id.title_text;
        MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = R.id.divider_view;
                View dividerView = ViewBindings.findChildViewById(rootView, id);
                if (dividerView != null) {
                    // The cast expects the row's root to be a RelativeLayout and throws
                    // ClassCastException otherwise.
                    return new RelativeBinding((RelativeLayout) rootView, titleText, iconImage, dividerView);
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
