package ru.briverio.paymentspol.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.InputCurrencyView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;
import ru.briverio.paymentspol.R;

/** Binding of fragment_payment_pol: the installment's details, the amount to pay and its pay button, the loader and the error view. */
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
    @NonNull
    public final NestedScrollView dataScrollView;
    @NonNull
    public final TextView monthlyPaymentText;
    @NonNull
    public final TextView alreadyPaidText;
    @NonNull
    public final TextView payAtLeastText;
    @NonNull
    public final OperationDetailsView operationDetailsView;
    @NonNull
    public final MaterialButton navButton;
    @NonNull
    public final FrameLayout loadingLayout;
    @NonNull
    public final LottieAnimationView progressView;
    @NonNull
    public final ErrorStateView errorStateView;

    private FragmentPaymentPolBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull OperationDetailsView paymentPolInfo, @NonNull TextView tvExpand, @NonNull TextView tvCollapse, @NonNull TextView paymentPolInfoText, @NonNull InputCurrencyView amountInput, @NonNull MaterialButton payButton, @NonNull ErrorStateView viewState, @NonNull NestedScrollView dataScrollView, @NonNull TextView monthlyPaymentText, @NonNull TextView alreadyPaidText, @NonNull TextView payAtLeastText, @NonNull OperationDetailsView operationDetailsView, @NonNull MaterialButton navButton, @NonNull FrameLayout loadingLayout, @NonNull LottieAnimationView progressView, @NonNull ErrorStateView errorStateView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.paymentPolInfo = paymentPolInfo;
        this.tvExpand = tvExpand;
        this.tvCollapse = tvCollapse;
        this.paymentPolInfoText = paymentPolInfoText;
        this.amountInput = amountInput;
        this.payButton = payButton;
        this.viewState = viewState;
        this.dataScrollView = dataScrollView;
        this.monthlyPaymentText = monthlyPaymentText;
        this.alreadyPaidText = alreadyPaidText;
        this.payAtLeastText = payAtLeastText;
        this.operationDetailsView = operationDetailsView;
        this.navButton = navButton;
        this.loadingLayout = loadingLayout;
        this.progressView = progressView;
        this.errorStateView = errorStateView;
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
            id = R.id.dataScrollView;
            NestedScrollView dataScrollView = ViewBindings.findChildViewById(rootView, id);
            if (dataScrollView == null) {
                break missingId;
            }
            id = R.id.monthlyPaymentText;
            TextView monthlyPaymentText = ViewBindings.findChildViewById(rootView, id);
            if (monthlyPaymentText == null) {
                break missingId;
            }
            id = R.id.alreadyPaidText;
            TextView alreadyPaidText = ViewBindings.findChildViewById(rootView, id);
            if (alreadyPaidText == null) {
                break missingId;
            }
            id = R.id.payAtLeastText;
            TextView payAtLeastText = ViewBindings.findChildViewById(rootView, id);
            if (payAtLeastText == null) {
                break missingId;
            }
            id = R.id.operationDetailsView;
            OperationDetailsView operationDetailsView = ViewBindings.findChildViewById(rootView, id);
            if (operationDetailsView == null) {
                break missingId;
            }
            id = R.id.navButton;
            MaterialButton navButton = ViewBindings.findChildViewById(rootView, id);
            if (navButton == null) {
                break missingId;
            }
            id = R.id.loadingLayout;
            FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.progressView;
            LottieAnimationView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.errorStateView;
            ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
            if (errorStateView == null) {
                break missingId;
            }
            return new FragmentPaymentPolBinding((LinearLayout) rootView, toolbar, paymentPolInfo, tvExpand, tvCollapse, paymentPolInfoText, amountInput, payButton, viewState, dataScrollView, monthlyPaymentText, alreadyPaidText, payAtLeastText, operationDetailsView, navButton, loadingLayout, progressView, errorStateView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
