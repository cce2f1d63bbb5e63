package ru.briverio.service.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.service.R;
import ru.briverio.viewpagerindicator.ViewPagerIndicator;

/**
 * Binding of the old transfer flow's pager (fragment_transfer_money): its back toolbar, the indicator
 * of the pages and the pager that holds them.
 */
public final class FragmentTransferMoneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPagerIndicator pagerIndicator;
    @NonNull
    public final ViewPager2 transferMoneyViewPager2;

    private FragmentTransferMoneyBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull ViewPagerIndicator pagerIndicator, @NonNull ViewPager2 transferMoneyViewPager2) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pagerIndicator = pagerIndicator;
        this.transferMoneyViewPager2 = transferMoneyViewPager2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransferMoneyBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.pagerIndicator;
            ViewPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator != null) {
                id = R.id.transferMoneyViewPager2;
                ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                if (pager != null) {
                    return new FragmentTransferMoneyBinding((LinearLayout) rootView, toolbar, pagerIndicator, pager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The screen's binding over its view, in the form FragmentViewBindingProperty takes. */
    @NonNull
    public static FragmentTransferMoneyBinding bind(@NonNull androidx.fragment.app.Fragment fragment) {
        return bind(fragment.requireView());
    }
}
