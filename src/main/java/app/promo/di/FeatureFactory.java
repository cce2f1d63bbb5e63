/*
 * Builds a fresh PromoViewModel on every get call from a Navigator taken from dataProvider and a
 * ReferralCodeUseCase taken from settingsProvider.
 */
package app.promo.di;

import app.injection.ProfileComponent;
import app.navigation.Navigator;
import promo.referral.ReferralCodeUseCase;
import promo.referral.ReferralSettings;

public final class FeatureFactory implements xd.c_2 {
    public final ProfileComponent.SettingsProvider dataProvider;
    public final ReferralSettings settingsProvider;

    @Override
    public final Object get() {
        // Both results are cast, so each provider must yield the matching type or get throws
        // ClassCastException.
        Navigator navigator = (Navigator) this.dataProvider.get();
        ReferralCodeUseCase referralCodeUseCase = (ReferralCodeUseCase) this.settingsProvider.get();
        return new PromoViewModel(navigator, referralCodeUseCase);
    }

    public FeatureFactory(ProfileComponent.SettingsProvider dataProvider, ReferralSettings settingsProvider) {
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
    }
}
