/*
 * A click listener bound to one TraderUi item that forwards each click to the fragment's
 * onTraderClick.
 */
package app.dashboard3;

import android.view.View;

import app.trader.TraderUi;

import ru.briverio.dashboard.presentation.DashboardFragment;
import ru.briverio.dashboard.presentation.TraderAdapter;

public final class DashboardItemClickListener implements View.OnClickListener {
    /**
     * The field is typed as TraderAdapter.TraderClickListener, so the DashboardFragment passed in
     * must implement that interface; only its listener method is used here.
     */
    public final TraderAdapter.TraderClickListener presenter;
    public final TraderUi item;

    public DashboardItemClickListener(DashboardFragment dashboardFragment, TraderUi traderAddress) {
        this.presenter = dashboardFragment;
        this.item = traderAddress;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.presenter.onTraderClick(this.item);
    }
}
