package app.dashboard3;

import android.view.View;

import fe.m_2;

import app.navigation.NavigationCommand;

import ru.briverio.dashboard.presentation.DashboardFragment;

import w4.a_2;

public final class DashboardRetryClickListener implements View.OnClickListener {

    public final DashboardFragment fragment;

    public DashboardRetryClickListener(DashboardFragment host) {
        this.fragment = host;
    }

    @Override
    public final void onClick(View view) {
        m_2<Object>[] properties = DashboardFragment.bindingProperties;
        // Each click issues a NavigationCommand.To built from the fixed id given to a_2, sent
        // through the main view model's navigator.
        fragment.getMainViewModel().navigator.navigate(new NavigationCommand.To(new a_2(2131361961)));
    }
}
