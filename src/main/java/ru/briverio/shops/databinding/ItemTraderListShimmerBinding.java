package ru.briverio.shops.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.shops.R;

/** Binding of layout item_trader_list_shimmer. */
public final class ItemTraderListShimmerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout recyclerShimmerFirstLinearLayout;
    @NonNull
    public final LinearLayout recyclerShimmerSecondLinearLayout;

    private ItemTraderListShimmerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout recyclerShimmerFirstLinearLayout,
            @NonNull LinearLayout recyclerShimmerSecondLinearLayout) {
        this.rootView = rootView;
        this.recyclerShimmerFirstLinearLayout = recyclerShimmerFirstLinearLayout;
        this.recyclerShimmerSecondLinearLayout = recyclerShimmerSecondLinearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTraderListShimmerBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerShimmerFirstLinearLayout;
        LinearLayout first = ViewBindings.findChildViewById(rootView, id);
        if (first != null) {
            id = R.id.recyclerShimmerSecondLinearLayout;
            LinearLayout second = ViewBindings.findChildViewById(rootView, id);
            if (second != null) {
                return new ItemTraderListShimmerBinding((LinearLayout) rootView, first, second);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
