// Stand-in for ShimmerRecyclerView (com.github.sharish:ShimmerRecyclerView), which no registry here serves.
// showShimmerAdapter() swaps in shimmering placeholder rows; hideShimmerAdapter() puts back the adapter and
// layout manager set by the app. j and u0 are RecyclerView members under the names the app calls them by:
// j = addOnScrollListener, u0 = setAdapter; so are the fields it sets: b1 the app's adapter, e1 its layout
// manager, g1 whether the list may scroll (not while the shimmer shows). v0 is showShimmerAdapter under the name
// the postcard gallery's first-commit observer (app/gift/StateActionConsumer) calls it by, beside the three
// fields that hideShimmerAdapter sets, which it writes inline.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerRecyclerView extends RecyclerView {
    private static final int DEMO_CHILD_COUNT = 10;

    private final ShimmerAdapter shimmerAdapter = new ShimmerAdapter();
    private LayoutManager shimmerLayoutManager;
    public Adapter b1;
    public LayoutManager e1;
    public boolean g1 = true;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void showShimmerAdapter() {
        if (shimmerLayoutManager == null) {
            shimmerLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return g1 && super.canScrollVertically();
                }
            };
        }
        g1 = false;
        setLayoutManager(shimmerLayoutManager);
        setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        g1 = true;
        setLayoutManager(e1 != null ? e1 : new LinearLayoutManager(getContext()));
        setAdapter(b1);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout != shimmerLayoutManager) {
            e1 = layout;
        }
        super.setLayoutManager(layout);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter != shimmerAdapter) {
            b1 = adapter;
        }
        super.setAdapter(adapter);
    }

    public void j(@NonNull OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void u0(Adapter adapter) {
        setAdapter(adapter);
    }

    public void v0() {
        showShimmerAdapter();
    }

    private static final class ShimmerAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            ShimmerFrameLayout shimmer = new ShimmerFrameLayout(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (64 * density));
            params.setMargins((int) (16 * density), (int) (8 * density), (int) (16 * density), 0);
            shimmer.setLayoutParams(params);
            View block = new View(parent.getContext());
            block.setBackgroundColor(Color.LTGRAY);
            shimmer.addView(block, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new ViewHolder(shimmer) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ((ShimmerFrameLayout) holder.itemView).startShimmer();
        }

        @Override
        public int getItemCount() {
            return DEMO_CHILD_COUNT;
        }
    }
}
