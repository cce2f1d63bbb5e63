/*
 * Runs one of two stored actions, chosen by index: index 0 reads a number from the target as a
 * float, and any other index has a loan-history fragment's view model start an income refresh.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.q0_2;
import app.loanhistory.LoanHistoryIncomesFragment;
import app.loanhistory.LoanHistoryIncomesViewModel;
import app.loanhistory.RefreshIncomesCoroutine;
import sf.h_2;
import v6.c_2;

public final class ViewModelLaunchThunk implements Function0 {
    public final int index;
    public final Object target;

    public ViewModelLaunchThunk(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The target's value is read as a Number and returned as a boxed Float, so an
                // integer value of 3 becomes 3.0f.
                return Float.valueOf(((Number) ((c_2) obj).getValue()).floatValue());
            default:
                LoanHistoryIncomesFragment loanHistoryIncomesFragment = (LoanHistoryIncomesFragment) obj;
                // The view model comes from the fragment's viewModel holder, and this one instance
                // is passed both to q0_2.a and into the RefreshIncomesCoroutine.
                LoanHistoryIncomesViewModel loanHistoryIncomesViewModel = (LoanHistoryIncomesViewModel) loanHistoryIncomesFragment.viewModel.getValue();
                // h_2.b receives the result of q0_2.a, two nulls, the new RefreshIncomesCoroutine
                // and the value 3. invoke then returns Unit without using any result.
                h_2.b(q0_2.a(loanHistoryIncomesViewModel), null, null, new RefreshIncomesCoroutine(null, loanHistoryIncomesViewModel), 3);
                return Unit.INSTANCE;
        }
    }
}
