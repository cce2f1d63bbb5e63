/*
 * Builds a new HomeDetailsAdvanceViewModel on each get() call from five providers resolved at that
 * moment. The component's profile and resources providers are stored as generic Provider fields
 * that yield the Navigator and the StringProvider, and only get() is called on any of them.
 */
package app.tabs;

import androidx.annotation.NonNull;

import app.di.providers3.HomeUseCase;
import app.di6.ServiceComponentImpl;
import app.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import phone.ServiceInfoMapper;

import ru.briverio.core.utils.StringProvider;

public final class DetailsPresenterFactory implements Factory<HomeDetailsAdvanceViewModel> {

    @NonNull
    public final Provider<Navigator> profileProvider;

    @NonNull
    public final Provider<HomeUseCase> detailsProvider;

    @NonNull
    public final Provider<ServiceInfoMapper> sectionProvider;

    @NonNull
    public final Provider<PaymentDetailsMapper> listProvider;

    @NonNull
    public final Provider<StringProvider> utilsProvider;

    public DetailsPresenterFactory(
            @NonNull ServiceComponentImpl.ProfileProvider profileProvider,
            @NonNull ServiceComponentImpl.ResourcesProvider utilsProvider,
            @NonNull Provider<HomeUseCase> detailsProvider,
            @NonNull Provider<ServiceInfoMapper> sectionProvider,
            @NonNull Provider<PaymentDetailsMapper> listProvider
    ) {
        this.profileProvider = profileProvider;
        this.detailsProvider = detailsProvider;
        this.sectionProvider = sectionProvider;
        this.listProvider = listProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    @NonNull
    public final HomeDetailsAdvanceViewModel get() {
        // The argument order differs from the constructor's: navigator, home use case, service
        // info mapper, payment details mapper, and strings last, so adding a dependency means
        // editing both lists.
        return new HomeDetailsAdvanceViewModel(
                this.profileProvider.get(),
                this.detailsProvider.get(),
                this.sectionProvider.get(),
                this.listProvider.get(),
                this.utilsProvider.get()
        );
    }
}
