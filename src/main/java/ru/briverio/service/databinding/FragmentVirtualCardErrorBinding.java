package ru.briverio.service.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.service.R;

/** Binding of the virtual card's error screen (layout fragment_virtual_card_error); the root is virtualcardErrorConstraintLayout. */
public final class FragmentVirtualCardErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout virtualcardErrorConstraintLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialButton createVirtualCardErrorMaterialButton;

    private FragmentVirtualCardErrorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull MaterialButton createVirtualCardErrorMaterialButton) {
        this.rootView = rootView;
        this.virtualcardErrorConstraintLayout = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.createVirtualCardErrorMaterialButton = createVirtualCardErrorMaterialButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVirtualCardErrorBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentVirtualCardErrorBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        TextView titleText = toolbar == null ? null : ViewBindings.findChildViewById(rootView, id = R.id.title_text);
        if (titleText != null) {
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.create_virtual_card_error_material_button;
                MaterialButton button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    return new FragmentVirtualCardErrorBinding((ConstraintLayout) rootView, toolbar, titleText, subtitleText, button);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
