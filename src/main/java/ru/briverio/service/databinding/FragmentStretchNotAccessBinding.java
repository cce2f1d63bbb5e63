package ru.briverio.service.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.service.R;

/**
 * Binding of layout fragment_stretch_not_access: the message that stretching is not available and the button that leaves.
 */
public final class FragmentStretchNotAccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button button;

    private FragmentStretchNotAccessBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStretchNotAccessBinding bind(@NonNull View rootView) {
        Button button = ViewBindings.findChildViewById(rootView, R.id.button);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(R.id.button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentStretchNotAccessBinding((LinearLayout) rootView, button);
    }

    @NonNull
    public static FragmentStretchNotAccessBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }
}
