/*
 * Creates a new VirtualCardRepositoryImpl on each get() call from a ProductApi and a
 * VirtualCardMapper supplied by providers at that moment, plus an OtpNetworkMapper that it
 * constructs itself instead of receiving it through injection.
 */
package virtualcard.repository;

import androidx.annotation.NonNull;

import api2.ProductApi;

import app.otp2.OtpNetworkMapper;
import app.provider.notify.VirtualCardMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatViewModelFactory implements Factory<VirtualCardRepositoryImpl> {

    @NonNull
    public final Provider<ProductApi> repositoryProvider;

    @NonNull
    public final Provider<VirtualCardMapper> dataProvider;

    public ChatViewModelFactory(
            @NonNull Provider<ProductApi> repositoryProvider,
            @NonNull Provider<VirtualCardMapper> dataProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    @NonNull
    public final VirtualCardRepositoryImpl get() {
        // A separate OtpNetworkMapper is built for every repository instance, so repositories
        // never share a mapper.
        return new VirtualCardRepositoryImpl(
                this.repositoryProvider.get(),
                this.dataProvider.get(),
                new OtpNetworkMapper()
        );
    }
}
