/*
 * Handles a tap that leaves the B2P payment screen, choosing the way out from the view model's
 * current UI state.
 */
package app.payment.web;

import android.view.View;

import com.effective.payments.presentation.B2pPaymentFragment;
import com.effective.payments.presentation.B2pViewModel;
import app.navigation.NavigationCommand;
import kotlin.Unit;

public final class B2pPaymentClickListener implements View.OnClickListener {
    public final B2pPaymentFragment fragment;

    public B2pPaymentClickListener(B2pPaymentFragment b2pPaymentFragment) {
        this.fragment = b2pPaymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        B2pViewModel viewModel = this.fragment.getViewModel();
        // Only a Redirect state fires the close event with Unit. Any other state, including a null
        // value before the first state is set, navigates Back instead.
        if (viewModel.getStateLiveData().getValue() instanceof B2pViewModel.B2pUiState.Redirect) {
            viewModel.getCloseEvent().setValue(Unit.INSTANCE);
        } else {
            viewModel.getNavigator().navigate(NavigationCommand.Back.INSTANCE);
        }
    }
}
