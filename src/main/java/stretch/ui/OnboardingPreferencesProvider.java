/*
 * Builds a new StretchOnboardingViewModel on each get, from a repository taken from the stretch
 * module and SharedPreferences from a lazy provider, then gives it a Navigator.
 */
package stretch.ui;

import android.content.SharedPreferences;

import app.di6.ServiceComponentImpl;
import app.navigation.Navigator;
import app.service.NavigatedFragment;
import stretch.StretchModule;
import stretch.StretchRepository;
import xd.LazyProvider;
import xd.Provider2;

public final class OnboardingPreferencesProvider implements Provider2 {

    public final StretchModule factory;
    /**
     * Supplies the Navigator assigned to each created view model.
     */
    public final LazyProvider<Navigator> analyticsProvider;
    public final LazyProvider<SharedPreferences> preferencesProvider;

    public OnboardingPreferencesProvider(StretchModule factory2, ServiceComponentImpl.SharedPreferencesProvider lazyProvider, ServiceComponentImpl.NavigatorProvider lazyProvider2) {
        this.factory = factory2;
        this.preferencesProvider = lazyProvider;
        this.analyticsProvider = lazyProvider2;
    }

    @Override
    public final Object get() {
        // The module's result is cast, so anything other than a StretchRepository throws
        // ClassCastException here.
        StretchRepository stretchRepository = (StretchRepository) this.factory.get();
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        NavigatedFragment stretchOnboardingViewModel = new StretchOnboardingViewModel(stretchRepository, sharedPreferences);
        // navigator is set after construction, so the view model's constructor cannot rely on it.
        stretchOnboardingViewModel.navigator = this.analyticsProvider.get();
        return stretchOnboardingViewModel;
    }
}
