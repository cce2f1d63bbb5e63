/*
 * Creates a new ProcessQrPaymentUseCase on each get() call, passing it the object returned by the
 * wrapped RepositoryFactory's get() at that moment.
 */
package app.qr;

import androidx.annotation.NonNull;

import app.api.RepositoryFactory;

import dagger.internal.Factory;

public final class ConfigListFactory implements Factory<ProcessQrPaymentUseCase> {
    @NonNull
    public final RepositoryFactory source;

    public ConfigListFactory(@NonNull RepositoryFactory source) {
        this.source = source;
    }

    @Override
    @NonNull
    public final ProcessQrPaymentUseCase get() {
        return new ProcessQrPaymentUseCase(
                this.source.get()
        );
    }
}
