package app.home.di;

import android.content.SharedPreferences;

import app.di.providers3.ServiceCategoryUseCase;
import app.di.providers3.WrappingFactory;
import app.di6.ServiceComponentImpl;
import app.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.briverio.service.home.presentation.LorvarixHomeViewModel;

/**
 * Builds a new LorvarixHomeViewModel on every get from preferences, the service category use case and
 * the navigator.
 */
public final class LorvarixHomeViewModelFactory implements Factory {

    public final WrappingFactory dataSourceProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<Navigator> sessionProvider;

    public LorvarixHomeViewModelFactory(ServiceComponentImpl.PreferencesProvider preferencesProvider, WrappingFactory dataSourceProvider, ServiceComponentImpl.ProfileProvider sessionProvider) {
        this.preferencesProvider = preferencesProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast, so a WrappingFactory result that is not a
        // ServiceCategoryUseCase throws ClassCastException.
        return new LorvarixHomeViewModel(preferencesProvider.get(), (ServiceCategoryUseCase) dataSourceProvider.get(), sessionProvider.get());
    }
}
