/*
 * A click listener that sends a NavigationCommand.To, built by wrapping a fixed action id in
 * ActionOnlyNavDirections, through the navigator of the fragment's main view model.
 */
package app.dashboard3;

import android.view.View;

import app.navigation.NavigationCommand;

import ru.briverio.dashboard.presentation.DashboardFragment;

import androidx.navigation.ActionOnlyNavDirections;

public final class DashboardRetryClickListener implements View.OnClickListener {

    public final DashboardFragment fragment;

    public DashboardRetryClickListener(DashboardFragment host) {
        this.fragment = host;
    }

    @Override
    public final void onClick(View view) {
        fragment.getMainViewModel().getNavigator().navigate(new NavigationCommand.To(new ActionOnlyNavDirections(2131361961)));
    }
}
