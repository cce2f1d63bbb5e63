/*
 * Creates a new ChangePhoneViewModel per get call, pulling a Navigator, a SettingsRepository, a
 * StringProvider and a LocaleManager from four providers in that order. It follows
 * ChangePhonePresenterFactory with one extra LocaleManager dependency.
 */
package app.changephone;

import app.injection.ProfileComponent;
import app.navigation.Navigator;
import app.profile.mappers.SettingsRepository;

import core.storage.LocaleManager;

import ru.briverio.core.utils.StringProvider;
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneViewModel;

import inject.LazyProvider;
import inject.Provider2;

public final class ChangePhoneScreenFactory implements Provider2 {
    public final ProfileComponent.SettingsProvider userProvider;
    public final LazyProvider<SettingsRepository> interactorProvider;
    public final LazyProvider<StringProvider> utilsProvider;
    /**
     * Filled from the session provider and cast to LocaleManager only when the view model is
     * built.
     */
    public final LazyProvider<LocaleManager> validatorProvider;

    /**
     * The parameter order (settings, lazy repository, resources, session) does not match the field
     * order, so callers must follow this signature rather than the field list.
     */
    public ChangePhoneScreenFactory(ProfileComponent.SettingsProvider settingsProvider, LazyProvider lazyProvider, ProfileComponent.ResourcesProvider resourcesProvider, ProfileComponent.SessionProvider sessionProvider) {
        this.userProvider = settingsProvider;
        this.interactorProvider = lazyProvider;
        this.utilsProvider = resourcesProvider;
        this.validatorProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        Navigator navigator = (Navigator) this.userProvider.get();
        SettingsRepository settingsRepository = (SettingsRepository) this.interactorProvider.get();
        StringProvider stringProvider = (StringProvider) this.utilsProvider.get();
        return new ChangePhoneViewModel(navigator, settingsRepository, stringProvider, (LocaleManager) this.validatorProvider.get());
    }
}
