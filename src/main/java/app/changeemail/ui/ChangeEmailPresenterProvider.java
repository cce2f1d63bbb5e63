/*
 * Builds a ChangeEmailConfirmPresenter on each get() call by resolving three dependencies from the
 * injected providers: a Navigator from the settings provider, a StringProvider, and a
 * SettingsRepository. Nothing is cached here, so every call yields a fresh presenter holding
 * whatever the providers return at that moment.
 */
package app.changeemail.ui;

import app.injection.ProfileComponent;
import app.navigation.Navigator;
import app.profile.mappers.SettingsRepository;

import provider.LazyProvider;
import provider.Provider2;

import ru.briverio.core.utils.StringProvider;
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailConfirmPresenter;

public final class ChangeEmailPresenterProvider implements Provider2 {

    public final ProfileComponent.SettingsProvider emailSettingsProvider;
    public final LazyProvider<StringProvider> userProvider;
    public final LazyProvider<SettingsRepository> changeEmailUseCaseProvider;

    public ChangeEmailPresenterProvider(ProfileComponent.SettingsProvider emailSettingsProvider, ProfileComponent.ResourcesProvider userProvider, LazyProvider changeEmailUseCaseProvider) {
        this.emailSettingsProvider = emailSettingsProvider;
        this.userProvider = userProvider;
        this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    }

    @Override
    public Object get() {
        // The settings provider's result is cast to Navigator, so a binding of any other type
        // fails here with ClassCastException.
        Navigator navigator = (Navigator) this.emailSettingsProvider.get();
        StringProvider stringProvider = this.userProvider.get();
        return new ChangeEmailConfirmPresenter(navigator, this.changeEmailUseCaseProvider.get(), stringProvider);
    }
}
