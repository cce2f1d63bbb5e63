package ru.briverio.service.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.R;

/**
 * Binding of the phone top-up's providers screen: its toolbar and the error state shown when the
 * providers can't be loaded.
 */
public final class FragmentPayHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ErrorStateView errorState;

    private FragmentPayHomeBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull ErrorStateView errorState) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.errorState = errorState;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The binding of the fragment's view (the form FragmentViewBindingProperty takes). */
    @NonNull
    public static FragmentPayHomeBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentPayHomeBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.errorState;
            ErrorStateView errorState = ViewBindings.findChildViewById(rootView, id);
            if (errorState != null) {
                return new FragmentPayHomeBinding((LinearLayout) rootView, toolbar, errorState);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
