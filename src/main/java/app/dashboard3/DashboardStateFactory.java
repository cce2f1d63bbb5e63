/*
 * A Dagger factory that creates a new NotificationsViewModel on each get, passing the repository,
 * the mapper and the navigator in that order. All three providers are queried on every call, so
 * any scoping of their results rests with those providers.
 */
package app.dashboard3;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.dashboard2.DashboardRepository;
import app.navigation.Navigator;

import dashboard2.DashboardComponent;

import ru.briverio.dashboard.presentation.NotificationsViewModel;

import mappers.NotificationsMapper;

public final class DashboardStateFactory implements Factory {
    /**
     * Supplies the DashboardRepository, the view model's first argument.
     */
    public final Provider<DashboardRepository> aProvider;
    public final Provider<NotificationsMapper> bProvider;
    public final Provider<Navigator> cProvider;

    public DashboardStateFactory(Provider<DashboardRepository> dashboardRepositoryProvider, Provider<NotificationsMapper> notificationsMapperProvider, DashboardComponent.NavigatorProvider repositoryProvider) {
        this.aProvider = dashboardRepositoryProvider;
        this.bProvider = notificationsMapperProvider;
        // The NavigatorProvider argument is the Navigator source.
        this.cProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        DashboardRepository a = aProvider.get();
        NotificationsMapper b = bProvider.get();
        Navigator c = cProvider.get();
        return new NotificationsViewModel(a, b, c);
    }
}
