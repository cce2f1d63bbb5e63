/*
 * Stateless factory reached through the InstanceHolder singleton, which ServiceFactory uses
 * directly; each get() call constructs a separate QrReceiver.
 */
package app.qr;

import androidx.annotation.NonNull;

import dagger.internal.Factory;

/**
 * Создает объекты QrReceiver.
 */
public final class ReceiverFactory implements Factory<QrReceiver> {

    public static final class InstanceHolder {
        @NonNull public static final ReceiverFactory INSTANCE = new ReceiverFactory();
    }

    @Override
    @NonNull
    public final QrReceiver get() {
        return new QrReceiver();
    }
}
