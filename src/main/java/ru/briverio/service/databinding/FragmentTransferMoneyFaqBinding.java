package ru.briverio.service.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.briverio.service.R;

/**
 * Binding of the transfer FAQ screen: its app bar with the back toolbar, the web view of the FAQ page
 * and the loading animation shown until the page starts.
 */
public final class FragmentTransferMoneyFaqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppBarLayout transferMoneyFAQAppBarLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final WebView transferMoneyFAQWebView;
    @NonNull
    public final LottieAnimationView transferMoneyFAQProgressLottieAnimationView;

    private FragmentTransferMoneyFaqBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout transferMoneyFAQAppBarLayout,
            @NonNull MaterialToolbar toolbar, @NonNull WebView transferMoneyFAQWebView,
            @NonNull LottieAnimationView transferMoneyFAQProgressLottieAnimationView) {
        this.rootView = rootView;
        this.transferMoneyFAQAppBarLayout = transferMoneyFAQAppBarLayout;
        this.toolbar = toolbar;
        this.transferMoneyFAQWebView = transferMoneyFAQWebView;
        this.transferMoneyFAQProgressLottieAnimationView = transferMoneyFAQProgressLottieAnimationView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransferMoneyFaqBinding bind(@NonNull View rootView) {
        int id = R.id.transferMoneyFAQAppBarLayout;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.transferMoneyFAQWebView;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    id = R.id.transferMoneyFAQProgressLottieAnimationView;
                    LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        return new FragmentTransferMoneyFaqBinding((LinearLayout) rootView, appBar, toolbar, webView, progress);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
