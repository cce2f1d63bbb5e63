package ru.briverio.shops.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of layout fragment_traders (built by TradersFragment's binding factory). */
public final class FragmentTradersBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ViewPager2 pager;

    public FragmentTradersBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
