package ru.briverio.paymentspol.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.InputCurrencyView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;
import ru.briverio.paymentspol.R;

/** Binding of fragment_payment_pol: the installment's details, the amount to pay and its pay button. */
public final class FragmentPaymentPolBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final OperationDetailsView paymentPolInfo;
    @NonNull
    public final TextView tvExpand;
    @NonNull
    public final TextView tvCollapse;
    @NonNull
    public final TextView paymentPolInfoText;
    @NonNull
    public final InputCurrencyView amountInput;
    @NonNull
    public final MaterialButton payButton;
    @NonNull
    public final ErrorStateView viewState;

    private FragmentPaymentPolBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull OperationDetailsView paymentPolInfo, @NonNull TextView tvExpand, @NonNull TextView tvCollapse, @NonNull TextView paymentPolInfoText, @NonNull InputCurrencyView amountInput, @NonNull MaterialButton payButton, @NonNull ErrorStateView viewState) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.paymentPolInfo = paymentPolInfo;
        this.tvExpand = tvExpand;
        this.tvCollapse = tvCollapse;
        this.paymentPolInfoText = paymentPolInfoText;
        this.amountInput = amountInput;
        this.payButton = payButton;
        this.viewState = viewState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentPolBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.paymentPolInfo;
            OperationDetailsView paymentPolInfo = ViewBindings.findChildViewById(rootView, id);
            if (paymentPolInfo == null) {
                break missingId;
            }
            id = R.id.tvExpand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }
            id = R.id.tvCollapse;
            TextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
            if (tvCollapse == null) {
                break missingId;
            }
            id = R.id.paymentPolInfoText;
            TextView paymentPolInfoText = ViewBindings.findChildViewById(rootView, id);
            if (paymentPolInfoText == null) {
                break missingId;
            }
            id = R.id.amountInput;
            InputCurrencyView amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.payButton;
            MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }
            id = R.id.viewState;
            ErrorStateView viewState = ViewBindings.findChildViewById(rootView, id);
            if (viewState == null) {
                break missingId;
            }
            return new FragmentPaymentPolBinding((LinearLayout) rootView, toolbar, paymentPolInfo, tvExpand, tvCollapse, paymentPolInfoText, amountInput, payButton, viewState);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
