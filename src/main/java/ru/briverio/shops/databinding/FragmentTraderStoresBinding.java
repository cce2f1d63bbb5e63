package ru.briverio.shops.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.briverio.shops.R;

/** Binding of layout fragment_trader_stores (the trader stores screen's pages). */
public final class FragmentTraderStoresBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ViewPager2 pager;

    private FragmentTraderStoresBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTraderStoresBinding bind(@NonNull View rootView) {
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.pager);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pager));
        }
        return new FragmentTraderStoresBinding((FrameLayout) rootView, pager);
    }
}
