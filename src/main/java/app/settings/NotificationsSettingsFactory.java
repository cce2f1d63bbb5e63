/*
 * Each call to get() builds a new SettingsNavigationViewModel, handing it the settings provider's
 * object cast to Navigator; any other type fails there with ClassCastException.
 */
package app.settings;

import app.injection.ProfileComponent;
import app.navigation.Navigator;

import ru.briverio.profile.settings.presentation.SettingsNavigationViewModel;

public final class NotificationsSettingsFactory implements xd.c_2 {
    public final ProfileComponent.SettingsProvider answer;

    public NotificationsSettingsFactory(ProfileComponent.SettingsProvider provider) {
        this.answer = provider;
    }

    @Override
    public final Object get() {
        return new SettingsNavigationViewModel((Navigator) this.answer.get());
    }
}
