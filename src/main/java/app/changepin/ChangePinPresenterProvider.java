/*
 * Supplies a ChangePinCodeNavigationViewModel. Each get() call builds a new one around the
 * Navigator that the settings provider yields.
 */
package app.changepin;

import app.injection.ProfileComponent;
import app.navigation.Navigator;

import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeNavigationViewModel;

import xd.c_2;

public final class ChangePinPresenterProvider implements c_2 {
    public final ProfileComponent.SettingsProvider provider;

    public ChangePinPresenterProvider(ProfileComponent.SettingsProvider settingsProvider) {
        this.provider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The cast assumes the settings provider yields a Navigator. Any other object throws
        // ClassCastException here.
        Navigator navigator = (Navigator) this.provider.get();
        return new ChangePinCodeNavigationViewModel(navigator);
    }
}
