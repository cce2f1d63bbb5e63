package ru.briverio.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding of the dashboard's quick actions row, a shimmer list that is its own root.
 */
public final class DashboardHeaderBinding implements ViewBinding {
    @NonNull
    private final ShimmerRecyclerView rootView;
    @NonNull
    public final ShimmerRecyclerView historyTransactionShimmerRecyclerView;

    private DashboardHeaderBinding(@NonNull ShimmerRecyclerView rootView) {
        this.rootView = rootView;
        this.historyTransactionShimmerRecyclerView = rootView;
    }

    @NonNull
    @Override
    public ShimmerRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardHeaderBinding bind(@NonNull View rootView) {
        return new DashboardHeaderBinding((ShimmerRecyclerView) rootView);
    }
}
