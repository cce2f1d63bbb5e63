package ru.briverio.shops.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.shops.R;

/** Binding of layout fragment_traders_list. */
public final class FragmentTradersListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout traderListContainer;
    @NonNull
    public final AppBarLayout traderListAppBarLayout;
    @NonNull
    public final MaterialToolbar traderListMaterialToolbar;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final SearchView traderListSearchView;
    @NonNull
    public final MaterialButton traderListCityButton;
    @NonNull
    public final TextView limitTextView;
    @NonNull
    public final MaterialButton traderListFilterButton;
    @NonNull
    public final View traderListToolbarFilterActiveView;
    @NonNull
    public final SwipeRefreshLayout traderListSwipeRefresh;
    @NonNull
    public final RecyclerView traderListRecyclerView;
    @NonNull
    public final RecyclerView traderListFilteredRecyclerView;
    @NonNull
    public final ShimmerFrameLayout traderListShimmerFrameLayout;
    @NonNull
    public final ItemTraderListShimmerBinding includedHeader;
    @NonNull
    public final ErrorStateView traderListErrorStateView;
    @NonNull
    public final RelativeLayout traderListEmptyRelativeLayout;
    @NonNull
    public final MaterialTextView traderListEmptySearchResultsMaterialTextView;
    @NonNull
    public final MaterialTextView traderListEmptyTradersMaterialTextView;
    @NonNull
    public final LinearLayout traderListSearchEmptyRelativeLayout;
    @NonNull
    public final MaterialButton traderListSearchButton;
    @NonNull
    public final LinearLayout traderListEmptyFiltersResultRelativeLayout;
    @NonNull
    public final MaterialButton traderListResetFiltersButton;

    private FragmentTradersListBinding(@NonNull View root) {
        this.rootView = (LinearLayout) root;
        this.traderListContainer = (LinearLayout) root;
        this.traderListAppBarLayout = find(root, R.id.traderListAppBarLayout);
        this.traderListMaterialToolbar = find(root, R.id.traderListMaterialToolbar);
        this.toolbarLayout = find(root, R.id.toolbarLayout);
        this.traderListSearchView = find(root, R.id.traderListSearchView);
        this.traderListCityButton = find(root, R.id.traderListCityButton);
        this.limitTextView = find(root, R.id.limitTextView);
        this.traderListFilterButton = find(root, R.id.traderListFilterButton);
        this.traderListToolbarFilterActiveView = find(root, R.id.traderListToolbarFilterActiveView);
        this.traderListSwipeRefresh = find(root, R.id.traderListSwipeRefresh);
        this.traderListRecyclerView = find(root, R.id.traderListRecyclerView);
        this.traderListFilteredRecyclerView = find(root, R.id.traderListFilteredRecyclerView);
        this.traderListShimmerFrameLayout = find(root, R.id.traderListShimmerFrameLayout);
        this.includedHeader = ItemTraderListShimmerBinding.bind(find(root, R.id.includedHeader));
        this.traderListErrorStateView = find(root, R.id.traderListErrorStateView);
        this.traderListEmptyRelativeLayout = find(root, R.id.traderListEmptyRelativeLayout);
        this.traderListEmptySearchResultsMaterialTextView = find(root, R.id.traderListEmptySearchResultsMaterialTextView);
        this.traderListEmptyTradersMaterialTextView = find(root, R.id.traderListEmptyTradersMaterialTextView);
        this.traderListSearchEmptyRelativeLayout = find(root, R.id.traderListSearchEmptyRelativeLayout);
        this.traderListSearchButton = find(root, R.id.traderListSearchButton);
        this.traderListEmptyFiltersResultRelativeLayout = find(root, R.id.traderListEmptyFiltersResultRelativeLayout);
        this.traderListResetFiltersButton = find(root, R.id.traderListResetFiltersButton);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds the fragment's view (FragmentViewBindingProperty). */
    @NonNull
    public static FragmentTradersListBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentTradersListBinding bind(@NonNull View rootView) {
        return new FragmentTradersListBinding(rootView);
    }

    @NonNull
    private static <T extends View> T find(@NonNull View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
