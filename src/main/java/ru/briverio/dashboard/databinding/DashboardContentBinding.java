package ru.briverio.dashboard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.dashboard.R;

/**
 * Binding of the dashboard's traders grid and its loading placeholder.
 */
public final class DashboardContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView categoriesRecyclerView;
    @NonNull
    public final FrameLayout placeholderCategoriesShimmerFrameLayout;

    private DashboardContentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView categoriesRecyclerView, @NonNull FrameLayout placeholderCategoriesShimmerFrameLayout) {
        this.rootView = rootView;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.placeholderCategoriesShimmerFrameLayout = placeholderCategoriesShimmerFrameLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardContentBinding bind(@NonNull View rootView) {
        int id = R.id.categoriesRecyclerView;
        RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (categoriesRecyclerView != null) {
            id = R.id.placeholderCategoriesShimmerFrameLayout;
            FrameLayout placeholderCategoriesShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (placeholderCategoriesShimmerFrameLayout != null) {
                return new DashboardContentBinding((LinearLayout) rootView, categoriesRecyclerView, placeholderCategoriesShimmerFrameLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
