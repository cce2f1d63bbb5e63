package ru.briverio.paymentspol.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.briverio.paymentspol.R;

/** Binding of payment_pol_web_view: the provider's payment page and its loader. */
public final class PaymentPolWebViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout paymentPolWebViewConstraintLayout;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar loader;

    private PaymentPolWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout paymentPolWebViewConstraintLayout, @NonNull WebView webView, @NonNull ProgressBar loader) {
        this.rootView = rootView;
        this.paymentPolWebViewConstraintLayout = paymentPolWebViewConstraintLayout;
        this.webView = webView;
        this.loader = loader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentPolWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout paymentPolWebViewConstraintLayout = (ConstraintLayout) rootView;
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            return new PaymentPolWebViewBinding((ConstraintLayout) rootView, paymentPolWebViewConstraintLayout, webView, loader);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
