package databinding;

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
import ru.briverio.paymentsrou.R;

/** Binding of fragment_operation_details: the Romanian payment page: its details, the amount, the three ways to pay, the pay button and the error. */
public final class FragmentPaymentRouBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final OperationDetailsView detailsView;
    @NonNull
    public final InputCurrencyView amountInput;
    @NonNull
    public final TextView optionOne;
    @NonNull
    public final TextView optionTwo;
    @NonNull
    public final TextView optionThree;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ErrorStateView errorView;

    private FragmentPaymentRouBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull OperationDetailsView detailsView, @NonNull InputCurrencyView amountInput, @NonNull TextView optionOne, @NonNull TextView optionTwo, @NonNull TextView optionThree, @NonNull MaterialButton primaryButton, @NonNull ErrorStateView errorView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.detailsView = detailsView;
        this.amountInput = amountInput;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.primaryButton = primaryButton;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentRouBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.detailsView;
            OperationDetailsView detailsView = ViewBindings.findChildViewById(rootView, id);
            if (detailsView == null) {
                break missingId;
            }
            id = R.id.amountInput;
            InputCurrencyView amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.optionOne;
            TextView optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }
            id = R.id.optionTwo;
            TextView optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }
            id = R.id.optionThree;
            TextView optionThree = ViewBindings.findChildViewById(rootView, id);
            if (optionThree == null) {
                break missingId;
            }
            id = R.id.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.errorView;
            ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            return new FragmentPaymentRouBinding((LinearLayout) rootView, toolbar, detailsView, amountInput, optionOne, optionTwo, optionThree, primaryButton, errorView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
