package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binding of the trader web-site page: the shop's WebView and the virtual card button.
 */
public final class TraderWebsiteLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final Button virtualCardBottomSheetShowButton;

    private TraderWebsiteLayoutBinding(@NonNull FrameLayout rootView, @NonNull WebView webView, @NonNull Button virtualCardBottomSheetShowButton) {
        this.rootView = rootView;
        this.webView = webView;
        this.virtualCardBottomSheetShowButton = virtualCardBottomSheetShowButton;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TraderWebsiteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.trader_website_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TraderWebsiteLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            id = R.id.virtualCardBottomSheetShowButton;
            Button virtualCardBottomSheetShowButton = ViewBindings.findChildViewById(rootView, id);
            if (virtualCardBottomSheetShowButton != null) {
                return new TraderWebsiteLayoutBinding((FrameLayout) rootView, webView, virtualCardBottomSheetShowButton);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
