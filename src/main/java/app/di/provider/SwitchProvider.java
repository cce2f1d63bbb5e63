/*
 * One provider class serves two bindings, picked by the kind fixed at construction: kind 0 builds
 * an AboutViewModel and any other kind builds a ProfileViewModelBase, with a fresh instance on
 * each get call.
 */
package app.di.provider;

import app.injection.ProfileComponent;
import app.navigation.Navigator;
import app.profile.screens.ProfileViewModelBase;
import app.service.ServiceHostBase;
import javax.inject.Provider;


public final class SwitchProvider implements Provider {
    public final int kind;
    public final dagger.internal.Provider source;

    public SwitchProvider(dagger.internal.Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // kind selects which binding this provider builds
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new AboutViewModel((LoginRepository) source.get());
            }
            default: {
                ServiceHostBase instance = new ProfileViewModelBase();
                // Here source must really be a ProfileComponent.SettingsProvider or the cast
                // throws ClassCastException, and the navigator is injected after construction.
                instance.navigator = (Navigator) ((ProfileComponent.SettingsProvider) source).get();
                return instance;
            }
        }
    }
}
