package ru.briverio.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.login.R;

/**
 * Binding of include_toolbar_back: the back button above the PIN creation keypad.
 */
public final class IncludeToolbarBackBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView toolbarBackImageView;

    private IncludeToolbarBackBinding(@NonNull FrameLayout rootView, @NonNull ImageView toolbarBackImageView) {
        this.rootView = rootView;
        this.toolbarBackImageView = toolbarBackImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeToolbarBackBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar_back_image_view;
        ImageView toolbarBackImageView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarBackImageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new IncludeToolbarBackBinding((FrameLayout) rootView, toolbarBackImageView);
    }
}
