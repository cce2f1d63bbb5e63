/*
 * Holds a view model, a title, a message, a code and a flag, and on invoke hands them to sf.h_2.b
 * together with the view model's viewModelScope.
 */
package app.lambdas;

import androidx.lifecycle.ViewModelKt;

public final class LaunchCoroutineAction implements Yd.l_2 {
    public final MoneyTransferConfirmationViewModel viewModel;

    public final String title;

    public final String message;

    public final int code;

    public final boolean flag;

    public LaunchCoroutineAction(MoneyTransferConfirmationViewModel viewModel, String title, String message, int code, boolean flag) {
        this.viewModel = viewModel;
        this.title = title;
        this.message = message;
        this.code = code;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object p0) {
        // The cast throws ClassCastException for any argument that is not a Kd.x_2, even though
        // the value is not read afterwards.
        Kd.x_2 unit = (Kd.x_2) p0;
        MoneyTransferConfirmationViewModel viewModel = this.viewModel;
        // SendCodeSuspendLambda takes its arguments in a different order from this constructor:
        // false, view model, code, message, flag, title, null. Swapping these would compile for
        // the two Strings but pass the title and message the wrong way round.
        return sf.h_2.b(ViewModelKt.getViewModelScope(viewModel), null, null, new SendCodeSuspendLambda(false, viewModel, this.code, this.message, this.flag, this.title, null), 3);
    }
}
