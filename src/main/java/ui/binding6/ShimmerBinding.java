/*
 * Binding for a linear layout that holds a recycler view and a shimmer frame. getRoot returns the
 * layout.
 */
package ui.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The parameter names do not match the roles. empty becomes the root, first the recycler view
     * and second the shimmer frame.
     */
    public ShimmerBinding(@NonNull LinearLayout empty, @NonNull RecyclerView first,
                          @NonNull ShimmerFrameLayout second) {
        this.root = empty;
        this.recyclerView = first;
        this.shimmerLayout = second;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
