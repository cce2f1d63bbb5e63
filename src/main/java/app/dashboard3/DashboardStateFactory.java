package app.dashboard3;

import xd.c_2;
import xd.f_2;

import app.dashboard2.DashboardRepository;
import app.navigation.Navigator;

import dashboard2.DashboardComponent;

import ru.briverio.dashboard.presentation.NotificationsViewModel;

import dashboard3.NotificationsMapper;

public final class DashboardStateFactory implements c_2 {
    public final f_2<DashboardRepository> aProvider;
    public final f_2<NotificationsMapper> bProvider;
    public final f_2<Navigator> cProvider;

    public DashboardStateFactory(f_2<DashboardRepository> dashboardRepositoryProvider, f_2<NotificationsMapper> notificationsMapperProvider, DashboardComponent.RepositoryProvider repositoryProvider) {
        this.aProvider = dashboardRepositoryProvider;
        this.bProvider = notificationsMapperProvider;
        // The RepositoryProvider argument is the Navigator source.
        this.cProvider = repositoryProvider;
    }

    /**
     * Each call builds a fresh NotificationsViewModel from repository, mapper and navigator, in
     * that constructor order.
     */
    @Override
    public final Object get() {
        DashboardRepository a = aProvider.get();
        NotificationsMapper b = bProvider.get();
        Navigator c = cProvider.get();
        return new NotificationsViewModel(a, b, c);
    }
}
