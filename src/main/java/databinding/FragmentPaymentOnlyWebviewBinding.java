package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import ru.briverio.paymentsrou.R;

/** Binding of fragment_webview: the Romanian payment without a card: the provider's page, the bank-transfer notice and its button. */
public final class FragmentPaymentOnlyWebviewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ImageView payNoCardImageView;
    @NonNull
    public final TextView payNoCardpayCashDescriptionTextView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final MaterialButton actionButton;

    private FragmentPaymentOnlyWebviewBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView payNoCardImageView, @NonNull TextView payNoCardpayCashDescriptionTextView, @NonNull WebView webView, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.payNoCardImageView = payNoCardImageView;
        this.payNoCardpayCashDescriptionTextView = payNoCardpayCashDescriptionTextView;
        this.webView = webView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentOnlyWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.payNoCardImageView;
            ImageView payNoCardImageView = ViewBindings.findChildViewById(rootView, id);
            if (payNoCardImageView == null) {
                break missingId;
            }
            id = R.id.payNoCardpayCashDescriptionTextView;
            TextView payNoCardpayCashDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (payNoCardpayCashDescriptionTextView == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            return new FragmentPaymentOnlyWebviewBinding((LinearLayout) rootView, toolbar, payNoCardImageView, payNoCardpayCashDescriptionTextView, webView, actionButton);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
