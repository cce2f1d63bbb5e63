package ru.briverio.service.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.service.R;
import ru.briverio.viewpagerindicator.ViewPagerIndicator;

/**
 * Binding of the money gift container: its back toolbar, the indicator of the gift pages and the
 * pager that holds them.
 */
public final class FragmentGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ViewPagerIndicator pageIndicator;
    @NonNull
    public final ViewPager2 giftViewPager2;

    private FragmentGiftBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull ViewPagerIndicator pageIndicator, @NonNull ViewPager2 giftViewPager2) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pageIndicator = pageIndicator;
        this.giftViewPager2 = giftViewPager2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.pageIndicator;
            ViewPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator != null) {
                id = R.id.giftViewPager2;
                ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                if (pager != null) {
                    return new FragmentGiftBinding((LinearLayout) rootView, toolbar, pageIndicator, pager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The screen's binding over its view, in the form FragmentViewBindingProperty takes. */
    @NonNull
    public static FragmentGiftBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }
}
