/*
 * Binding that holds two shimmer recycler views and no separate container. The first list doubles
 * as the root returned by getRoot, so the second list is reachable only through its own field.
 */
package ui.binding6;

import android.view.View;

import androidx.annotation.NonNull;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class ShimmerListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ShimmerRecyclerView firstList;

    @NonNull
    public final ShimmerRecyclerView secondList;

    public ShimmerListBinding(@NonNull ShimmerRecyclerView shimmerRecyclerView,
                              @NonNull ShimmerRecyclerView shimmerRecyclerView2) {
        this.firstList = shimmerRecyclerView;
        this.secondList = shimmerRecyclerView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.firstList;
    }
}
