package ru.briverio.service.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.binding2.LottieBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.R;

/**
 * Binding of the home utilities screen (layout fragment_lorvarix_home): search, category tabs and their pages.
 */
public final class FragmentLorvarixHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FrameLayout searchLayout;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TabLayout lorvarixHomeTabLayout;
    @NonNull
    public final RelativeLayout lorvarixHomeEmptyCategoryRelativeLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final RecyclerView lorvarixHomeCategoryRecyclerView;
    @NonNull
    public final LottieBinding includedState;
    @NonNull
    public final ErrorStateView lorvarixHomeErrorStateView;

    private FragmentLorvarixHomeBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull FrameLayout searchLayout, @NonNull SearchView searchView, @NonNull TabLayout lorvarixHomeTabLayout,
            @NonNull RelativeLayout lorvarixHomeEmptyCategoryRelativeLayout, @NonNull ViewPager2 viewPager,
            @NonNull RecyclerView lorvarixHomeCategoryRecyclerView, @NonNull LottieBinding includedState,
            @NonNull ErrorStateView lorvarixHomeErrorStateView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.lorvarixHomeTabLayout = lorvarixHomeTabLayout;
        this.lorvarixHomeEmptyCategoryRelativeLayout = lorvarixHomeEmptyCategoryRelativeLayout;
        this.viewPager = viewPager;
        this.lorvarixHomeCategoryRecyclerView = lorvarixHomeCategoryRecyclerView;
        this.includedState = includedState;
        this.lorvarixHomeErrorStateView = lorvarixHomeErrorStateView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLorvarixHomeBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.searchLayout;
            FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout != null) {
                id = R.id.searchView;
                SearchView searchView = ViewBindings.findChildViewById(rootView, id);
                if (searchView != null) {
                    id = R.id.lorvarixHomeTabLayout;
                    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = R.id.lorvarixHomeEmptyCategoryRelativeLayout;
                        RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
                        if (relativeLayout != null) {
                            id = R.id.viewPager;
                            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                id = R.id.lorvarixHomeCategoryRecyclerView;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    id = R.id.includedState;
                                    LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
                                    if (lottieView != null) {
                                        id = R.id.lorvarixHomeErrorStateView;
                                        ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
                                        if (errorStateView != null) {
                                            return new FragmentLorvarixHomeBinding((LinearLayout) rootView, toolbar,
                                                    searchLayout, searchView, tabLayout, relativeLayout, viewPager,
                                                    recyclerView, new LottieBinding(lottieView), errorStateView);
                                        }
                                    }
                                }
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
