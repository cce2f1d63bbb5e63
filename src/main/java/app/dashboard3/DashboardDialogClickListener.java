/*
 * A click listener that opens a message dialog over the held DashboardFragment, using three
 * strings resolved from resources through the fragment and a PromoInfoStaticsProvider callback
 * that does nothing when run.
 */
package app.dashboard3;

import android.view.View;

import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.dashboard.presentation.DashboardFragment;

public final class DashboardDialogClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardDialogClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = fragment;
        ExtensionsKt.showMessageDialog(dashboardFragment, dashboardFragment.getString(2132017919), dashboardFragment.getString(2132017918), null, dashboardFragment.getString(2132018256), new PromoInfoStaticsProvider());
    }
}
