/*
 * On click, pops the setup virtual card screen back one step through the fragment view model's
 * navigator.
 */
package app.virtualcard.ui;

import android.view.View;

import app.navigation.NavigationCommand;
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardFragment;

public final class SetupClickListener implements View.OnClickListener {
    public final SetupVirtualCardFragment fragment;

    public SetupClickListener(SetupVirtualCardFragment setupVirtualCardFragment) {
        this.fragment = setupVirtualCardFragment;
    }

    @Override
    public final void onClick(View view) {
        kotlin.reflect.KProperty<Object>[] kPropertyArr = SetupVirtualCardFragment.bindingProperties;
        // Any click issues exactly one Back command, whatever the view.
        this.fragment.getViewModel().getNavigator().navigate(NavigationCommand.Back.INSTANCE);
    }
}
