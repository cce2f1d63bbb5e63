package ru.briverio.paymentsrou.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import ru.briverio.paymentsrou.R;

/** Binding of fragment_payment_card: the Romanian card payment: the card's fields, the terms, the pay button and the 3-D Secure page. */
public final class FragmentPaymentCardBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextInputEditText rouCardPaymentCardNumberTextInputEditText;
    @NonNull
    public final TextInputEditText rouCardPaymentCardPeriodTextInputEditText;
    @NonNull
    public final TextInputEditText rouCardPaymentCardCvvTextInputEditText;
    @NonNull
    public final TextInputEditText rouCardPaymentNameTextInputEditText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final WebView webView;

    private FragmentPaymentCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText rouCardPaymentCardNumberTextInputEditText, @NonNull TextInputEditText rouCardPaymentCardPeriodTextInputEditText, @NonNull TextInputEditText rouCardPaymentCardCvvTextInputEditText, @NonNull TextInputEditText rouCardPaymentNameTextInputEditText, @NonNull TextView titleText, @NonNull MaterialButton submitButton, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rouCardPaymentCardNumberTextInputEditText = rouCardPaymentCardNumberTextInputEditText;
        this.rouCardPaymentCardPeriodTextInputEditText = rouCardPaymentCardPeriodTextInputEditText;
        this.rouCardPaymentCardCvvTextInputEditText = rouCardPaymentCardCvvTextInputEditText;
        this.rouCardPaymentNameTextInputEditText = rouCardPaymentNameTextInputEditText;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.rouCardPaymentCardNumberTextInputEditText;
            TextInputEditText rouCardPaymentCardNumberTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (rouCardPaymentCardNumberTextInputEditText == null) {
                break missingId;
            }
            id = R.id.rouCardPaymentCardPeriodTextInputEditText;
            TextInputEditText rouCardPaymentCardPeriodTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (rouCardPaymentCardPeriodTextInputEditText == null) {
                break missingId;
            }
            id = R.id.rouCardPaymentCardCvvTextInputEditText;
            TextInputEditText rouCardPaymentCardCvvTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (rouCardPaymentCardCvvTextInputEditText == null) {
                break missingId;
            }
            id = R.id.rouCardPaymentNameTextInputEditText;
            TextInputEditText rouCardPaymentNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (rouCardPaymentNameTextInputEditText == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new FragmentPaymentCardBinding((LinearLayout) rootView, toolbar, rouCardPaymentCardNumberTextInputEditText, rouCardPaymentCardPeriodTextInputEditText, rouCardPaymentCardCvvTextInputEditText, rouCardPaymentNameTextInputEditText, titleText, submitButton, webView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
