/*
 * Back-button handler for the web-view fragment. It reads the view model from the fragment's
 * viewModel holder through getValue and asks that model's navigator to go back one step.
 */
package telvavex;

import android.view.View;

import app.navigation.NavigationCommand;
import ru.briverio.paymentsrou.presentation.OnlyWebViewTelvaVexFragment;

public final class OnlyWebViewBackClickListener implements View.OnClickListener {
    public final OnlyWebViewTelvaVexFragment fragment;

    public OnlyWebViewBackClickListener(OnlyWebViewTelvaVexFragment onlyWebViewTelvaVexFragment) {
        this.fragment = onlyWebViewTelvaVexFragment;
    }

    @Override
    public final void onClick(View view) {
        fe.m_2<Object>[] properties = OnlyWebViewTelvaVexFragment.bindingProperties;
        // The cast assumes the holder yields a PaymentViewModel. Any other type throws
        // ClassCastException here, before navigation is attempted.
        PaymentViewModel viewModel = (PaymentViewModel) fragment.viewModel.getValue();
        viewModel.navigator.navigate(NavigationCommand.Back.INSTANCE);
    }
}
