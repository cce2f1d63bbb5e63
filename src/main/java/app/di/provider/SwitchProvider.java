package app.di.provider;

import app.injection.ProfileComponent;
import app.navigation.Navigator;
import app.profile.screens.ProfileViewModelBase;
import app.service.ServiceHostBase;
import xd.c_2;
import xd.f_2;

public final class SwitchProvider implements c_2 {
    public final int kind;
    public final f_2 source;

    public SwitchProvider(f_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // kind selects which binding this provider builds
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // source must yield a LoginRepository here
                return new AboutViewModel((LoginRepository) source.get());
            }
            // every kind other than 0 lands here, so source must then be a
            // ProfileComponent.SettingsProvider or the cast throws ClassCastException
            default: {
                ServiceHostBase instance = new ProfileViewModelBase();
                instance.navigator = (Navigator) ((ProfileComponent.SettingsProvider) source).get();
                return instance;
            }
        }
    }
}
