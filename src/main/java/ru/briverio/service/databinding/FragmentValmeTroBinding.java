package ru.briverio.service.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.InputCurrencyView;
import ru.briverio.service.R;

/**
 * Binding of the limit-increase screen (layout fragment_increase_limit): its toolbar, the amount
 * input, the send button and the error panel.
 */
public final class FragmentValmeTroBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final InputCurrencyView currencyInput;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ErrorStateView errorView;

    private FragmentValmeTroBinding(@NonNull RelativeLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull InputCurrencyView currencyInput, @NonNull MaterialButton actionButton, @NonNull ErrorStateView errorView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.currencyInput = currencyInput;
        this.actionButton = actionButton;
        this.errorView = errorView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** The fragment's own view; FragmentViewBindingProperty(FragmentValmeTroBinding::bind) calls this. */
    @NonNull
    public static FragmentValmeTroBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentValmeTroBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.currencyInput;
            InputCurrencyView currencyInput = ViewBindings.findChildViewById(rootView, id);
            if (currencyInput != null) {
                id = R.id.actionButton;
                MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = R.id.errorView;
                    ErrorStateView errorView = ViewBindings.findChildViewById(rootView, id);
                    if (errorView != null) {
                        return new FragmentValmeTroBinding((RelativeLayout) rootView, toolbar, currencyInput, actionButton, errorView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
