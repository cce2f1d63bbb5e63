/*
 * Each get() assembles a new NotificationsSettingsViewModel from a settings repository, a
 * navigator and a string provider, pulling all three from their providers anew on every call.
 */
package app.settings;

import app.injection.ProfileComponent;
import app.navigation.Navigator;
import app.profile.mappers.SettingsRepository;
import ru.briverio.core.utils.MultiLanguageStringProvider;

import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel;

public final class SettingsViewModelFactory implements xd.c_2 {
    public final xd.f_2<SettingsRepository> repository_1;
    public final ProfileComponent.SettingsProvider answer;
    public final ProfileComponent.ResourcesProvider resource;

    /**
     * The constructor takes the settings, resources and repository providers in that order, while
     * the view model takes navigator, repository and string provider. The untyped third argument
     * must supply a SettingsRepository.
     */
    public SettingsViewModelFactory(ProfileComponent.SettingsProvider settingsProvider, ProfileComponent.ResourcesProvider resourcesProvider, xd.f_2 lazy) {
        this.repository_1 = lazy;
        this.answer = settingsProvider;
        this.resource = resourcesProvider;
    }

    @Override
    public final Object get() {
        SettingsRepository repository = this.repository_1.get();
        Navigator navigator = (Navigator) this.answer.get();
        MultiLanguageStringProvider stringProvider = this.resource.component.getStringProvider();
        return new NotificationsSettingsViewModel(navigator, repository, stringProvider);
    }
}
