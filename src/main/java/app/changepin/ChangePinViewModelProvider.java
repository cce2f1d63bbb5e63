/*
 * One provider class serves two view models, chosen by kind. Kind 0, set by the first constructor,
 * builds a ChangePinCodeViewModel from a navigator, a settings repository and a string provider.
 * Kind 1, set by the second constructor, builds a CreditRatingViewModel from a navigator, a credit
 * rating navigator and shared preferences. The three provider fields change meaning with kind, so
 * get() casts each one to the type that kind expects.
 */
package app.changepin;

import android.content.SharedPreferences;

import app.creditrating.nav.CreditRatingNavigator;
import app.di6.ServiceComponentImpl;
import app.injection.ProfileComponent;
import app.navigation.Navigator;
import app.profile.mappers.SettingsRepository;

import ru.briverio.core.utils.StringProvider;
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeViewModel;
import ru.briverio.service.creditRating.presentation.CreditRatingViewModel;

import xd.c_2;
import xd.f_2;

public final class ChangePinViewModelProvider implements c_2 {
    /**
     * The constructors only ever set 0 or 1, and get() treats any value other than 0 like 1.
     */
    public final int kind;
    public final f_2 firstProvider;
    public final f_2 secondProvider;
    public final f_2 thirdProvider;

    public ChangePinViewModelProvider(ProfileComponent.SettingsProvider settingsProvider, ProfileComponent.ResourcesProvider resourcesProvider, f_2 lazyProvider) {
        this.kind = 0;
        this.firstProvider = settingsProvider;
        this.secondProvider = lazyProvider;
        this.thirdProvider = resourcesProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Navigator navigator = (Navigator) ((ProfileComponent.SettingsProvider) this.firstProvider).get();
                SettingsRepository repository = (SettingsRepository) this.secondProvider.get();
                StringProvider resources = (StringProvider) this.thirdProvider.get();
                return new ChangePinCodeViewModel(navigator, repository, resources);
            default:
                // For kind 1 the roles shift: secondProvider gives the Navigator, thirdProvider
                // the CreditRatingNavigator and firstProvider the SharedPreferences.
                Navigator navigator2 = (Navigator) this.secondProvider.get();
                CreditRatingNavigator creditRatingNavigator = (CreditRatingNavigator) this.thirdProvider.get();
                SharedPreferences preferences = (SharedPreferences) this.firstProvider.get();
                return new CreditRatingViewModel(navigator2, creditRatingNavigator, preferences);
        }
    }

    public ChangePinViewModelProvider(ServiceComponentImpl.ProfileProvider profileProvider, ServiceComponentImpl.PreferencesProvider preferencesProvider, f_2 lazyProvider) {
        this.kind = 1;
        this.secondProvider = profileProvider;
        this.thirdProvider = lazyProvider;
        this.firstProvider = preferencesProvider;
    }
}
