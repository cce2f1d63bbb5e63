package ru.briverio.paymentsbg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;
import ru.briverio.paymentsbg.R;

/** Binding of fragment_operation_template: the Bulgarian payment page: its details, its pay button, their placeholder while loading and the error. */
public final class FragmentLorvaLioBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final View shimmer;
    @NonNull
    public final FrameLayout containerContent;
    @NonNull
    public final OperationDetailsView detailsView;
    @NonNull
    public final MaterialButton payButton;
    @NonNull
    public final FrameLayout containerError;
    @NonNull
    public final ErrorStateView errorView;

    private FragmentLorvaLioBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull View shimmer, @NonNull FrameLayout containerContent, @NonNull OperationDetailsView detailsView, @NonNull MaterialButton payButton, @NonNull FrameLayout containerError, @NonNull ErrorStateView errorView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.shimmer = shimmer;
        this.containerContent = containerContent;
        this.detailsView = detailsView;
        this.payButton = payButton;
        this.containerError = containerError;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLorvaLioBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            id = R.id.containerContent;
            FrameLayout containerContent = ViewBindings.findChildViewById(rootView, id);
            if (containerContent == null) {
                break missingId;
            }
            id = R.id.detailsView;
            OperationDetailsView detailsView = ViewBindings.findChildViewById(rootView, id);
            if (detailsView == null) {
                break missingId;
            }
            id = R.id.payButton;
            MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }
            id = R.id.containerError;
            FrameLayout containerError = ViewBindings.findChildViewById(rootView, id);
            if (containerError == null) {
                break missingId;
            }
            id = R.id.errorView;
            ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            return new FragmentLorvaLioBinding((LinearLayout) rootView, toolbar, shimmer, containerContent, detailsView, payButton, containerError, errorView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
