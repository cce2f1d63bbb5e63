/*
 * Stateless factory shared through InstanceHolder, whose static field is initialized when the
 * holder class is first used; each get() call still builds a new QrCodeScanner.
 */
package app.qr;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

/**
 * Создает объекты QrCodeScanner.
 */
public final class ModelFactory implements Factory<QrCodeScanner> {

    public static final class InstanceHolder {
        @NonNull
        public static final ModelFactory INSTANCE = new ModelFactory();
    }

    @Override
    @NonNull
    public final QrCodeScanner get() {
        return new QrCodeScanner();
    }
}
