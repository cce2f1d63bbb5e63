/*
 * Supplies a new PinCodeUseCases on every get call, wrapping the LoginRepository that infoSource
 * returns at that moment.
 */
package app.di.provider;

import javax.inject.Provider;


public final class InfoProvider implements Provider {
    public final dagger.internal.Provider<LoginRepository> infoSource;

    public InfoProvider(dagger.internal.Provider<LoginRepository> infoSource) {
        this.infoSource = infoSource;
    }

    @Override
    public final Object get() {
        return new PinCodeUseCases(infoSource.get());
    }
}
