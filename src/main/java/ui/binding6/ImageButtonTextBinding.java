/*
 * Binding for a row made of an image button and a title text. Its inflate factory builds the row
 * from the item_image_button_text layout and then looks up both children by id.
 */
package ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textview.MaterialTextView;

import app.R;

public final class ImageButtonTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageButton imageButton;

    @NonNull
    public final MaterialTextView titleText;

    public ImageButtonTextBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageButton appCompatImageButton,
            @NonNull MaterialTextView materialTextView) {
        this.root = linearLayout;
        this.imageButton = appCompatImageButton;
        this.titleText = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static ImageButtonTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the inflated row, not the parent, is returned. Attaching
        // is done by hand below when requested.
        View root = inflater.inflate(R.layout.item_image_button_text, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        // The cast needs the layout's top view to be a LinearLayout. findViewById returns null for
        // an absent id, so the layout must contain both ids.
        return new ImageButtonTextBinding((LinearLayout) root, root.findViewById(R.id.imageButton), root.findViewById(R.id.titleText));
    }
}
