/*
 * Assembles an AnalyzeQrCodeUseCase on each get() call from the QR component's context, a scanner
 * from its provider, a fresh QrReceiver from the shared ReceiverFactory, and a fresh
 * PrecheckQrCodeUseCase from the wrapped ConfigFactory.
 */
package app.qr;

import androidx.annotation.NonNull;

import app.qr.di.QrComponentImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<AnalyzeQrCodeUseCase> {
    @NonNull
    public final QrComponentImpl.ContextProvider contextProvider;

    @NonNull
    public final Provider<QrCodeScanner> dataProvider;
    @NonNull
    public final ConfigFactory tokenFactory;

    public ServiceFactory(
            @NonNull QrComponentImpl.ContextProvider contextProvider,
            @NonNull Provider<QrCodeScanner> dataProvider,
            @NonNull ConfigFactory tokenFactory
    ) {
        this.contextProvider = contextProvider;
this.dataProvider = dataProvider;
        this.tokenFactory = tokenFactory;
}

    @Override
    @NonNull
    public final AnalyzeQrCodeUseCase get() {
        // The receiver factory is not injected and always comes from the static singleton, so
        // using a different receiver means changing this call.
        return new AnalyzeQrCodeUseCase(
                contextProvider.get(),
                this.dataProvider.get(),
                ReceiverFactory.InstanceHolder.INSTANCE.get(),
                tokenFactory.get()
        );
    }
}
