/*
 * Builds a new HomeDetailsViewModel on each get() call from four providers, each resolved at that
 * moment. The component's profile provider supplies the Navigator and its resources provider
 * supplies the StringProvider; both are stored as generic Provider fields, and only get() is
 * called on them. The constructor takes the two component providers first, while the view model
 * receives the navigator, home use case, utils holder and strings in that order.
 */
package app.tabs;

import androidx.annotation.NonNull;

import app.di.providers3.HomeUseCase;
import app.di.providers3.HomeUtilsHolder;
import app.di6.ServiceComponentImpl;
import app.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.briverio.core.utils.StringProvider;
import ru.briverio.service.home.presentation.details.HomeDetailsViewModel;

public final class DetailsFactory implements Factory<HomeDetailsViewModel> {
    @NonNull
    public final Provider<Navigator> profileProvider;

    @NonNull
    public final Provider<HomeUseCase> detailsProvider;

    @NonNull
    public final Provider<HomeUtilsHolder> itemProvider;

    @NonNull
    public final Provider<StringProvider> utilsProvider;

    public DetailsFactory(
            @NonNull ServiceComponentImpl.ProfileProvider profileProvider,
            @NonNull ServiceComponentImpl.ResourcesProvider utilsProvider,
            @NonNull Provider<HomeUseCase> detailsProvider,
            @NonNull Provider<HomeUtilsHolder> itemProvider
    ) {
        this.profileProvider = profileProvider;
        this.detailsProvider = detailsProvider;
        this.itemProvider = itemProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    @NonNull
    public final HomeDetailsViewModel get() {
        return new HomeDetailsViewModel(
                profileProvider.get(),
                detailsProvider.get(),
                itemProvider.get(),
                utilsProvider.get()
        );
    }
}
