/*
 * Builds a new CreateVirtualCardViewModel on each get(), pulling one value from each of nine
 * injected providers. The constructor only stores the providers and reads none of them, so each
 * get() call asks every provider again. The arguments in get() follow the view model constructor's
 * order: navigator, virtual card use case, string provider, document URL resolver, requisites use
 * case, analytics tracker, stretch repository, clock and app type.
 */
package app.virtualcard.ui;

import analytics.AnalyticsTracker;
import app.di6.ServiceComponentImpl;
import app.stretch.StretchRepositoryProvider;
import app.loan2.Clock;
import app.loan2.DocumentUrlResolver;
import app.navigation.Navigator;
import app.stretch.StretchRepository;
import app.type.AppType;
import app.provider.notify.RequisitesUseCase;
import app.virtualcard.domain.RequisitesUseCaseFactory;
import app.provider.notify.VirtualCardUseCase;
import app.virtualcard.domain.VirtualCardUseCaseFactory;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;

public final class CardViewModelFactory implements xd.c_2 {
    /**
     * Supplies the Navigator passed first to the view model.
     */
    public final xd.f_2<Navigator> eventChannelProvider;
    /**
     * Supplies the VirtualCardUseCase.
     */
    public final xd.f_2<VirtualCardUseCase> repositoryProvider;
    public final xd.f_2<StringProvider> resourcesProvider;
    /**
     * Supplies the DocumentUrlResolver.
     */
    public final xd.f_2<DocumentUrlResolver> statsProvider;
    /**
     * Supplies the RequisitesUseCase.
     */
    public final xd.f_2<RequisitesUseCase> sessionProvider;
    /**
     * Supplies the AnalyticsTracker.
     */
    public final xd.f_2<AnalyticsTracker> preferencesProvider;
    /**
     * Supplies the StretchRepository; get() casts its result.
     */
    public final StretchRepositoryProvider dispatcherProvider;
    /**
     * Supplies the Clock; get() casts its result.
     */
    public final ServiceComponentImpl.ClockProvider cryptoProvider;
    public final xd.f_2<AppType> settingsProvider;

    public CardViewModelFactory(ServiceComponentImpl.NavigatorProvider lazyProvider,
            VirtualCardUseCaseFactory lazyProvider2,
            ServiceComponentImpl.StringProviderProvider lazyProvider3,
            ServiceComponentImpl.DocumentUrlResolverProvider lazyProvider4,
            RequisitesUseCaseFactory lazyProvider5,
            ServiceComponentImpl.AnalyticsTrackerProvider lazyProvider6,
            StretchRepositoryProvider stretchRepositoryProvider, ServiceComponentImpl.ClockProvider clockProvider,
            ServiceComponentImpl.AppTypeProvider lazyProvider7) {
        this.eventChannelProvider = lazyProvider;
        this.repositoryProvider = lazyProvider2;
        this.resourcesProvider = lazyProvider3;
        this.statsProvider = lazyProvider4;
        this.sessionProvider = lazyProvider5;
        this.preferencesProvider = lazyProvider6;
        this.dispatcherProvider = stretchRepositoryProvider;
        this.cryptoProvider = clockProvider;
        this.settingsProvider = lazyProvider7;
    }

    @Override
    public final Object get() {
        // The stretch and clock providers are not held as typed providers, so get() casts their
        // results to StretchRepository and Clock. A different runtime type would throw
        // ClassCastException.
        return new CreateVirtualCardViewModel(this.eventChannelProvider.get(), this.repositoryProvider.get(),
                this.resourcesProvider.get(), this.statsProvider.get(), this.sessionProvider.get(),
                this.preferencesProvider.get(), (StretchRepository) this.dispatcherProvider.get(),
                (Clock) this.cryptoProvider.get(), this.settingsProvider.get());
    }
}
