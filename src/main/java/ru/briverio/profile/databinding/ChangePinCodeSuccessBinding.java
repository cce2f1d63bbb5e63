package ru.briverio.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.briverio.profile.R;

/** Binding of change_pin_code_success: the button that closes the page. */
public final class ChangePinCodeSuccessBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton button;

    private ChangePinCodeSuccessBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The form FragmentViewBindingProperty takes: the fragment's view. */
    @NonNull
    public static ChangePinCodeSuccessBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static ChangePinCodeSuccessBinding bind(@NonNull View rootView) {
        int id = R.id.change_pin_code_success_button;
        MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            return new ChangePinCodeSuccessBinding((LinearLayout) rootView, button);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
