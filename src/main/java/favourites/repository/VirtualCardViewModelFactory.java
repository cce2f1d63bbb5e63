package favourites.repository;

import api.traders.TraderApi;

import app.di.context.ContextServiceFactory;
import app.di.context.TraderNetworkMapper;
import app.injection.ProfileComponent;
import app.loan2.DataRepository;
import app.provider.context.ContextHolder;
import app.provider.context.ContextProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * get builds a new FavouritesRepository on every call from the four providers.
 */
public final class VirtualCardViewModelFactory implements Factory {
    public final Provider<ContextHolder> cardProvider;
    public final Provider<DataRepository> clientProvider;
    public final Provider<TraderNetworkMapper> configProvider;
    public final Provider<TraderApi> repositoryProvider;

    public VirtualCardViewModelFactory(ContextProvider cardProvider, ContextServiceFactory configProvider, ProfileComponent.DeviceInfoProvider clientProvider, Provider repositoryProvider) {
        this.cardProvider = cardProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Each provider result is cast to its declared type, so a provider returning another type
        // throws ClassCastException here.
        return new FavouritesRepository((ContextHolder)this.cardProvider.get(), (TraderNetworkMapper)this.configProvider.get(), (DataRepository)this.clientProvider.get(), (TraderApi)this.repositoryProvider.get());
    }
}
