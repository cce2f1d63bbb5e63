/*
 * A Dagger factory that creates a new CategoryViewModel on each get from a TraderMapperWrapper, a
 * CategoryUseCase and a Navigator.
 */
package app.dashboard3;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.di.RetrofitServiceProvider;
import app.dashboard2.CategoryUseCase;
import app.navigation.Navigator;

import dashboard2.DashboardComponent;
import dashboard3.TraderMapperWrapper;

import ru.briverio.dashboard.presentation.CategoryViewModel;

public final class DashboardViewModelFactory implements Factory {
    public final Provider<TraderMapperWrapper> itemProvider;
    public final RetrofitServiceProvider settingsProvider;
    public final DashboardComponent.NavigatorProvider repositoryProvider;

    public DashboardViewModelFactory(
        Provider<TraderMapperWrapper> traderMapperProvider,
        RetrofitServiceProvider retrofitServiceProvider,
        DashboardComponent.NavigatorProvider repositoryProvider) {
        this.itemProvider = traderMapperProvider;
        this.settingsProvider = retrofitServiceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        TraderMapperWrapper wrapper = itemProvider.get();
        // The RetrofitServiceProvider result is cast to CategoryUseCase, so it must return one or
        // get throws ClassCastException.
        CategoryUseCase uc = (CategoryUseCase) settingsProvider.get();
        // Here the navigator result is cast from DashboardComponent.NavigatorProvider, while the
        // other factories assign it without a cast through Provider<Navigator> fields.
        Navigator navigator = (Navigator) repositoryProvider.get();
        return new CategoryViewModel(wrapper, uc, navigator);
    }
}
