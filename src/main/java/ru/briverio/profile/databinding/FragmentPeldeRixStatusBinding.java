package ru.briverio.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.profile.R;

/** Binding of fragment_early_repayment_status: the toolbar and the button, both of which close the page. */
public final class FragmentPeldeRixStatusBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialButton button;

    private FragmentPeldeRixStatusBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The form FragmentViewBindingProperty takes: the fragment's view. */
    @NonNull
    public static FragmentPeldeRixStatusBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentPeldeRixStatusBinding bind(@NonNull View rootView) {
        int id = R.id.early_repayment_status_toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.early_repayment_status_button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                return new FragmentPeldeRixStatusBinding((LinearLayout) rootView, toolbar, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
