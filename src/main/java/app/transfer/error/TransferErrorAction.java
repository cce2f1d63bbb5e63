/*
 * A no-argument action whose constructor picks one of two modes. The fragment constructor sets
 * kind 0, which sends a DirectionsNavigation through the navigator of the fragment's
 * TransferMoneyErrorViewModel and returns x_2.a. The D_2 constructor sets kind 1, which returns
 * the result of b() on the target.
 */
package app.transfer.error;

import Kd.x_2;

import app.navigation.NavigationCommand;

import p1.D_2;
import p1.j0_2;

import ru.briverio.service.transferMoney.presentation.error.TransferMoneyErrorFragment;

public final class TransferErrorAction implements Yd.a_2 {
    public final int kind;
    public final Object target;

    public TransferErrorAction(TransferMoneyErrorFragment transferMoneyErrorFragment) {
        this.kind = 0;
        this.target = transferMoneyErrorFragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                TransferMoneyErrorFragment transferMoneyErrorFragment = (TransferMoneyErrorFragment) this.target;
                ((TransferMoneyErrorViewModel) transferMoneyErrorFragment.viewModel.getValue()).navigator.navigate(new NavigationCommand.DirectionsNavigation(new w4.a_2(2131362131)));
                return x_2.a;
            default:
                // The target must also be a j0_2 here, or the cast throws ClassCastException.
                return ((j0_2) this.target).b();
        }
    }

    public TransferErrorAction(D_2 target, long ignored) {
        this.kind = 1;
        this.target = target;
    }
}
