/*
 * Factory that assembles a new SettingsRepositoryImpl on every get(). It pulls one value from each
 * of its five providers in turn: the profile API, the user profile store, the settings mapper, the
 * locale manager and the document URL resolver. Each call queries the providers again, so any
 * caching depends on the providers themselves.
 */
package app.profile.mappers;

import app.di.provider2.SettingsMapperImpl;
import app.injection.ProfileComponent;
import app.loan2.DocumentUrlResolver;
import app.loan2.UserProfileStore;

import core.storage.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import profile.api.ProfileApi;

public final class SettingsMapperFactory implements Factory {
    /**
     * Field names do not match what they hold; the generic types show the real contents, for
     * example billingProvider supplies a UserProfileStore.
     */
    public final Provider<ProfileApi> networkProvider;
    public final Provider<UserProfileStore> billingProvider;
    public final Provider<SettingsMapperImpl> settingsProvider;
    public final Provider<LocaleManager> contextProvider;
    public final ProfileComponent.DocumentUrlResolverProvider sessionProvider;

    /**
     * networkProvider and settingsProvider are raw Provider parameters stored in typed fields, so
     * a provider of the wrong type fails only when get() assigns its result.
     */
    public SettingsMapperFactory(Provider networkProvider, ProfileComponent.UserProfileStoreProvider billingProvider, Provider settingsProvider, ProfileComponent.LocaleManagerProvider contextProvider, ProfileComponent.DocumentUrlResolverProvider sessionProvider) {
        this.networkProvider = networkProvider;
        this.billingProvider = billingProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        ProfileApi profileApi = this.networkProvider.get();
        UserProfileStore billingDataStore = this.billingProvider.get();
        SettingsMapperImpl localSettingsMapper = this.settingsProvider.get();
        LocaleManager context = this.contextProvider.get();
        // The resolver provider has no generic type, so its result is cast here.
        DocumentUrlResolver session = (DocumentUrlResolver) this.sessionProvider.get();
        // Argument order must match the SettingsRepositoryImpl constructor.
        return new SettingsRepositoryImpl(profileApi, billingDataStore, localSettingsMapper, context, session);
    }
}
