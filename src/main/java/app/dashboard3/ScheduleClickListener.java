/*
 * A click listener bound to one Loan that passes it to the adapter's listener.onLoanClick on each
 * click.
 */
package app.dashboard3;

import android.view.View;

import app.dashboard4.Loan;

import ru.briverio.dashboard.presentation.NotificationsAdapter;

public final class ScheduleClickListener implements View.OnClickListener {
    public final NotificationsAdapter host;
    public final Loan item;

    public ScheduleClickListener(NotificationsAdapter notificationsAdapter, Loan loan) {
        this.host = notificationsAdapter;
        this.item = loan;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Loan loan = this.item;
        // The listener field is read at click time, so whichever listener the adapter holds then
        // receives the call.
        this.host.listener.onLoanClick(loan);
    }
}
