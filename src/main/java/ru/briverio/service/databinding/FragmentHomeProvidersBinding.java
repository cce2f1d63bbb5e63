package ru.briverio.service.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.R;

/**
 * Binding of a home utilities category page (layout fragment_home_providers): its providers list and error view.
 */
public final class FragmentHomeProvidersBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ErrorStateView errorView;

    private FragmentHomeProvidersBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listView,
            @NonNull ErrorStateView errorView) {
        this.rootView = rootView;
        this.listView = listView;
        this.errorView = errorView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeProvidersBinding bind(@NonNull View rootView) {
        int id = R.id.listView;
        RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView != null) {
            id = R.id.errorView;
            ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView != null) {
                return new FragmentHomeProvidersBinding((FrameLayout) rootView, listView, errorView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
