/*
 * Factory whose get() builds a new BillingRepositoryImpl on every call; Access.INSTANCE holds one
 * shared factory.
 */
package app.di.factories;

import dagger.internal.Factory;

public final class BillingProvider implements Factory {

    public static final class Access {
        public static final BillingProvider INSTANCE = new BillingProvider();
    }

    @Override
    public final Object get() {
        return new BillingRepositoryImpl();
    }
}
