/*
 * Creates a new ChangeEmailViewModel on each get() call from a Navigator, a SettingsRepository and
 * a StringProvider, each pulled from its injected provider at call time. The wiring matches the
 * presenter provider's, but the repository is resolved before the string provider, and nothing is
 * cached between calls.
 */
package app.changeemail.ui;

import app.injection.ProfileComponent;
import app.navigation.Navigator;
import app.profile.mappers.SettingsRepository;

import provider.LazyProvider;
import provider.Provider2;

import ru.briverio.core.utils.StringProvider;
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailViewModel;

public final class ChangeEmailViewModelProvider implements Provider2 {

    public final ProfileComponent.SettingsProvider emailSettingsProvider;
    public final LazyProvider<SettingsRepository> changeEmailUseCaseProvider;
    public final LazyProvider<StringProvider> userProvider;

    public ChangeEmailViewModelProvider(ProfileComponent.SettingsProvider emailSettingsProvider, ProfileComponent.ResourcesProvider userProvider, LazyProvider changeEmailUseCaseProvider) {
        this.emailSettingsProvider = emailSettingsProvider;
        this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
        this.userProvider = userProvider;
    }

    @Override
    public Object get() {
        // The settings provider's result is cast to Navigator, so a binding of another type fails
        // here with ClassCastException.
        Navigator navigator = (Navigator) this.emailSettingsProvider.get();
        SettingsRepository repository = this.changeEmailUseCaseProvider.get();
        StringProvider stringProvider = this.userProvider.get();
        return new ChangeEmailViewModel(navigator, repository, stringProvider);
    }
}
