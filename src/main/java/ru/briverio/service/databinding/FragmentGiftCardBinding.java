package ru.briverio.service.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.R;

/**
 * Binding of the gift card screen (fragment_gift_card): the toolbar, the tabs and pager of the catalog and the
 * client's certificates, the loader and the error state.
 */
public final class FragmentGiftCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TabLayout giftTabLayout;
    @NonNull
    public final ViewPager2 giftViewPager;
    @NonNull
    public final View giftCardLoader;
    @NonNull
    public final ErrorStateView giftErrorStateView;

    private FragmentGiftCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TabLayout giftTabLayout,
            @NonNull ViewPager2 giftViewPager, @NonNull View giftCardLoader, @NonNull ErrorStateView giftErrorStateView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.giftTabLayout = giftTabLayout;
        this.giftViewPager = giftViewPager;
        this.giftCardLoader = giftCardLoader;
        this.giftErrorStateView = giftErrorStateView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The fragment's own view; FragmentViewBindingProperty(FragmentGiftCardBinding::bind) calls this. */
    @NonNull
    public static FragmentGiftCardBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentGiftCardBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.toolbar, R.id.giftTabLayout, R.id.giftViewPager, R.id.giftCardLoader, R.id.giftErrorStateView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentGiftCardBinding((FrameLayout) rootView, (MaterialToolbar) views[0], (TabLayout) views[1],
                (ViewPager2) views[2], views[3], (ErrorStateView) views[4]);
    }
}
