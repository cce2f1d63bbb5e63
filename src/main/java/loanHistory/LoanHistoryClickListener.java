/*
 * Click handler for the loan history screen. Each click sends NavigationCommand.Back through the
 * navigator held by the fragment's view model, so navigation goes through that navigator.
 */
package loanHistory;

import android.view.View;

import app.navigation.NavigationCommand;
import ru.briverio.profile.loanHistory.presentation.LoanHistoryFragment;

public final class LoanHistoryClickListener implements View.OnClickListener {

    public final LoanHistoryFragment fragment;

    public LoanHistoryClickListener(LoanHistoryFragment loanHistoryFragment) {
        this.fragment = loanHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().getNavigator().navigate(NavigationCommand.Back.INSTANCE);
    }
}
