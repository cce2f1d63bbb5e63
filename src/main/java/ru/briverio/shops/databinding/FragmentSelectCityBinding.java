package ru.briverio.shops.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.shops.R;

/** Binding of layout fragment_select_city. */
public final class FragmentSelectCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final SearchView selectCitySearchView;
    @NonNull
    public final RecyclerView selectCityRecyclerView;
    @NonNull
    public final LottieAnimationView selectCityLoadingLottieAnimationView;
    @NonNull
    public final ErrorStateView selectCityErrorStateView;

    private FragmentSelectCityBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull FrameLayout contentFrame, @NonNull SearchView selectCitySearchView,
            @NonNull RecyclerView selectCityRecyclerView, @NonNull LottieAnimationView selectCityLoadingLottieAnimationView,
            @NonNull ErrorStateView selectCityErrorStateView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.selectCitySearchView = selectCitySearchView;
        this.selectCityRecyclerView = selectCityRecyclerView;
        this.selectCityLoadingLottieAnimationView = selectCityLoadingLottieAnimationView;
        this.selectCityErrorStateView = selectCityErrorStateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the fragment's view (FragmentViewBindingProperty). */
    @NonNull
    public static FragmentSelectCityBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentSelectCityBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame != null) {
                id = R.id.selectCitySearchView;
                SearchView searchView = ViewBindings.findChildViewById(rootView, id);
                if (searchView != null) {
                    id = R.id.selectCityRecyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.selectCityLoadingLottieAnimationView;
                        LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
                        if (loading != null) {
                            id = R.id.selectCityErrorStateView;
                            ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
                            if (errorStateView != null) {
                                return new FragmentSelectCityBinding((LinearLayout) rootView, toolbar, contentFrame,
                                        searchView, recyclerView, loading, errorStateView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
