package ru.briverio.service.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import ru.briverio.service.R;

/**
 * Binding of the services screen: its app bar with the profile button, and the pull-to-refresh
 * list of service cards.
 */
public final class FragmentServicesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout serviceRelativeLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final View button;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ShimmerRecyclerView shimmerList;

    private FragmentServicesBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar, @NonNull View button, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ShimmerRecyclerView shimmerList) {
        this.rootView = rootView;
        this.serviceRelativeLayout = rootView;
        this.appBar = appBar;
        this.button = button;
        this.refreshLayout = refreshLayout;
        this.shimmerList = shimmerList;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServicesBinding bind(@NonNull View rootView) {
        int id = R.id.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.button;
            View button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.refreshLayout;
                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    id = R.id.shimmerList;
                    ShimmerRecyclerView shimmerList = ViewBindings.findChildViewById(rootView, id);
                    if (shimmerList != null) {
                        return new FragmentServicesBinding((RelativeLayout) rootView, appBar, button, refreshLayout, shimmerList);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
