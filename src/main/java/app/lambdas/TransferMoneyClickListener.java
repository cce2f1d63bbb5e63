package app.lambdas;

import android.view.View;

import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyFragment;

public final class TransferMoneyClickListener implements View.OnClickListener {
    public final OldTransferMoneyFragment fragment;

    public TransferMoneyClickListener(OldTransferMoneyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The view model is fetched through getViewModel() at click time, not when the listener
     * is created.
     */
    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().handleScreenState();
    }
}
