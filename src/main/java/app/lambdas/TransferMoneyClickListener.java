package app.lambdas;

import android.view.View;

import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyFragment;
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel;

public final class TransferMoneyClickListener implements View.OnClickListener {
    public final OldTransferMoneyFragment fragment;

    public TransferMoneyClickListener(OldTransferMoneyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The view model is fetched through viewModel.getValue() at click time, not when the listener
     * is created. It must be an OldTransferMoneyViewModel.
     */
    @Override
    public final void onClick(View view) {
        // The property array is read but not used.
        fe.m_2<Object>[] k = OldTransferMoneyFragment.delegatedProperties;

        ((OldTransferMoneyViewModel) this.fragment.viewModel.getValue()).handleScreenState();
    }
}
