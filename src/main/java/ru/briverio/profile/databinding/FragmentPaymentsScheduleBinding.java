package ru.briverio.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.briverio.profile.R;

/** Binding of fragment_payments_schedule: the toolbar with its download button, the tabs over the pages, and the loading overlay. */
public final class FragmentPaymentsScheduleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TabLayout paymentsScheduleTabLayout;
    @NonNull
    public final ViewPager paymentsScheduleViewPager;
    @NonNull
    public final FrameLayout paymentsScheduleLoadingFrameLayout;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final MaterialButton paymentsScheduleDownloadButton;

    private FragmentPaymentsScheduleBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull FrameLayout loading,
            @NonNull LottieAnimationView loadingAnimation, @NonNull MaterialButton downloadButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.paymentsScheduleTabLayout = tabLayout;
        this.paymentsScheduleViewPager = viewPager;
        this.paymentsScheduleLoadingFrameLayout = loading;
        this.loadingAnimation = loadingAnimation;
        this.paymentsScheduleDownloadButton = downloadButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentsScheduleBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.payments_schedule_tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.payments_schedule_view_pager;
                ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    id = R.id.payments_schedule_loading_frame_layout;
                    FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
                    if (loading != null) {
                        id = R.id.loading_animation;
                        LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
                        id = R.id.payments_schedule_download_button;
                        MaterialButton download = ViewBindings.findChildViewById(rootView, id);
                        if (animation != null && download != null) {
                            return new FragmentPaymentsScheduleBinding((LinearLayout) rootView, toolbar, tabLayout, viewPager, loading, animation, download);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
