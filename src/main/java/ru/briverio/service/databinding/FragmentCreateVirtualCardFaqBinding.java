package ru.briverio.service.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.service.R;

/**
 * Binding of the virtual card's FAQ screen (layout fragment_create_virtual_card_faq): its app bar with the toolbar,
 * the page's WebView and the progress animation.
 */
public final class FragmentCreateVirtualCardFaqBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout createVirtualCardFaqRoot;
    @NonNull
    public final AppBarLayout createVirtualCardFAQAppBarLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final WebView createVirtualCardFAQWebView;
    @NonNull
    public final LottieAnimationView createVirtualCardFAQProgressLottieAnimationView;

    private FragmentCreateVirtualCardFaqBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
            @NonNull MaterialToolbar toolbar, @NonNull WebView webView, @NonNull LottieAnimationView progress) {
        this.createVirtualCardFaqRoot = root;
        this.createVirtualCardFAQAppBarLayout = appBar;
        this.toolbar = toolbar;
        this.createVirtualCardFAQWebView = webView;
        this.createVirtualCardFAQProgressLottieAnimationView = progress;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return createVirtualCardFaqRoot;
    }

    @NonNull
    public static FragmentCreateVirtualCardFaqBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentCreateVirtualCardFaqBinding bind(@NonNull View rootView) {
        int id = R.id.create_virtual_card_f_a_q_app_bar_layout;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.create_virtual_card_f_a_q_web_view;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    id = R.id.create_virtual_card_f_a_q_progress_lottie_animation_view;
                    LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        return new FragmentCreateVirtualCardFaqBinding((ConstraintLayout) rootView, appBar, toolbar, webView,
                                progress);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
