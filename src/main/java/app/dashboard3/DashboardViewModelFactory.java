package app.dashboard3;

import xd.c_2;
import xd.f_2;

import app.di.RetrofitServiceProvider;
import app.dashboard2.CategoryUseCase;
import app.navigation.Navigator;

import dashboard2.DashboardComponent;
import dashboard3.TraderMapperWrapper;

import ru.briverio.dashboard.presentation.CategoryViewModel;

public final class DashboardViewModelFactory implements c_2 {
    public final f_2<TraderMapperWrapper> itemProvider;
    public final RetrofitServiceProvider settingsProvider;
    public final DashboardComponent.RepositoryProvider repositoryProvider;

    public DashboardViewModelFactory(
        f_2<TraderMapperWrapper> traderMapperProvider,
        RetrofitServiceProvider retrofitServiceProvider,
        DashboardComponent.RepositoryProvider repositoryProvider) {
        this.itemProvider = traderMapperProvider;
        this.settingsProvider = retrofitServiceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Builds a new CategoryViewModel on every call, querying all three providers each time.
     */
    @Override
    public final Object get() {
        TraderMapperWrapper wrapper = itemProvider.get();
        // settingsProvider must supply a CategoryUseCase, or the cast throws ClassCastException.
        CategoryUseCase uc = (CategoryUseCase) settingsProvider.get();
        // repositoryProvider is the source of the Navigator.
        Navigator navigator = repositoryProvider.get();
        return new CategoryViewModel(wrapper, uc, navigator);
    }
}
