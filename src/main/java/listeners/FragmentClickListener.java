/*
 * Routes a click to one of three fragments by the action code given at construction. It shows the
 * biometric prompt on a TouchIdFragment, sends a ScreenNavigation to Destination.LOGIN_ACTIVITY
 * through a ServicesFragment's navigator, or calls N0(false, false) on a
 * LorvarixInfoDialogFragment.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

import app.navigation.Destination;
import app.navigation.NavigationCommand;
import app.navigation.Navigator;

import ru.briverio.dashboard.presentation.dialogs.LorvarixInfoDialogFragment;
import ru.briverio.profile.settings.faceId.TouchIdFragment;
import ru.briverio.service.main.presentation.ServicesFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment target;

    public FragmentClickListener(int action, Fragment target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // action decides how target is cast: 0 expects TouchIdFragment, 1 ServicesFragment,
        // anything else LorvarixInfoDialogFragment. A target of another type throws
        // ClassCastException on click.
        switch (this.action) {
            case 0:
                TouchIdFragment.showBiometricPrompt((TouchIdFragment) this.target);
                return;
            case 1:
                ServicesFragment servicesFragment = (ServicesFragment) this.target;
                KProperty<Object>[] delegates = ServicesFragment.propertyDelegates;
                // getViewModel() is called on each click, and the navigator of the view model
                // returned then carries the command.
                Navigator navigator = servicesFragment.getViewModel().navigator;
                Destination destination = Destination.LOGIN_ACTIVITY;
                navigator.navigate(new NavigationCommand.ScreenNavigation(destination));
                return;
            default:
                LorvarixInfoDialogFragment lorvarixInfoDialogFragment = (LorvarixInfoDialogFragment) this.target;
                KProperty<Object>[] bindingDelegates = LorvarixInfoDialogFragment.bindingDelegates;
                lorvarixInfoDialogFragment.N0(false, false);
                return;
        }
    }
}
