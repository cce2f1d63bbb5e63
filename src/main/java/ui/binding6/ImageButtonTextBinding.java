package ui.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds this row's views so callers need no repeated lookups. Every reference is final and is set
 * once, in the constructor.
 */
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

    /**
     * Returns the LinearLayout passed first, which is the view callers attach.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
