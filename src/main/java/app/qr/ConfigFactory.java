/*
 * Creates a new PrecheckQrCodeUseCase on each get() call, passing it the object that the wrapped
 * RepositoryFactory returns from its own get().
 */
package app.qr;

import androidx.annotation.NonNull;

import app.api.RepositoryFactory;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<PrecheckQrCodeUseCase> {
    @NonNull
    public final RepositoryFactory source;

    public ConfigFactory(@NonNull RepositoryFactory source) {
        this.source = source;
    }

    @Override
    @NonNull
    public final PrecheckQrCodeUseCase get() {
        return new PrecheckQrCodeUseCase(
                this.source.get()
        );
    }
}
