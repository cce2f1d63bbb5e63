package ru.briverio.paymentsbg.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import ru.briverio.paymentsbg.R;

/** Binding of fragment_payment_bg_web_view: the provider's payment page and its loader. */
public final class FragmentLorvaLioWebviewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout lorvaLioWebViewConstraintLayout;
    @NonNull
    public final WebView webView;
    @NonNull
    public final FrameLayout loaderLayout;
    @NonNull
    public final LottieAnimationView loaderAnimation;

    private FragmentLorvaLioWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout lorvaLioWebViewConstraintLayout, @NonNull WebView webView, @NonNull FrameLayout loaderLayout, @NonNull LottieAnimationView loaderAnimation) {
        this.rootView = rootView;
        this.lorvaLioWebViewConstraintLayout = lorvaLioWebViewConstraintLayout;
        this.webView = webView;
        this.loaderLayout = loaderLayout;
        this.loaderAnimation = loaderAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLorvaLioWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout lorvaLioWebViewConstraintLayout = (ConstraintLayout) rootView;
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.loaderLayout;
            FrameLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (loaderLayout == null) {
                break missingId;
            }
            id = R.id.loaderAnimation;
            LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loaderAnimation == null) {
                break missingId;
            }
            return new FragmentLorvaLioWebviewBinding((ConstraintLayout) rootView, lorvaLioWebViewConstraintLayout, webView, loaderLayout, loaderAnimation);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
