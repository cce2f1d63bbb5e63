package app.dashboard3;

import android.view.View;

import fe.m_2;

import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.dashboard.presentation.DashboardFragment;

public final class DashboardDialogClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DashboardDialogClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        m_2<Object>[] properties = DashboardFragment.bindingProperties;
        DashboardFragment dashboardFragment = fragment;
        // Title, message and button texts are resolved through V from fixed ids; the fourth
        // argument is null, and the callback only returns x_2.a.
        ExtensionsKt.showMessageDialog(dashboardFragment, dashboardFragment.V(2132017919), dashboardFragment.V(2132017918), null, dashboardFragment.V(2132018256), new PromoInfoStaticsProvider(), 20);
    }
}
