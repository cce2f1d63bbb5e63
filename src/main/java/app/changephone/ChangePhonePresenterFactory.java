/*
 * Builds a fresh ChangePhoneConfirmationViewModel on each get call from three injected providers:
 * a Navigator, a SettingsRepository and a StringProvider. Each dependency is fetched again per
 * call, so whether instances are shared is decided by those providers, not here.
 */
package app.changephone;

import app.injection.ProfileComponent;
import app.navigation.Navigator;
import app.profile.mappers.SettingsRepository;

import ru.briverio.core.utils.StringProvider;
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneConfirmationViewModel;

import inject.LazyProvider;
import inject.Provider2;

public final class ChangePhonePresenterFactory implements Provider2 {
    public final ProfileComponent.SettingsProvider userProvider;
    public final LazyProvider<SettingsRepository> interactorProvider;
    public final LazyProvider<StringProvider> utilsProvider;

    /**
     * The argument order is settings, resources, then the lazy repository, which differs from the
     * order ChangePhoneScreenFactory takes.
     */
    public ChangePhonePresenterFactory(ProfileComponent.SettingsProvider settingsProvider, ProfileComponent.ResourcesProvider resourcesProvider, LazyProvider lazyProvider) {
        this.userProvider = settingsProvider;
        this.utilsProvider = resourcesProvider;
        this.interactorProvider = lazyProvider;
    }

    @Override
    public final Object get() {
        // The provider held as userProvider is the one that supplies the Navigator.
        Navigator navigator = (Navigator) this.userProvider.get();
        StringProvider stringProvider = (StringProvider) this.utilsProvider.get();
        return new ChangePhoneConfirmationViewModel(navigator, (SettingsRepository) this.interactorProvider.get(), stringProvider);
    }
}
