/*
 * A factory that wraps the StringProvider from a ProfileComponent.ResourcesProvider in a new
 * PaymentStringsHolder on each get.
 */
package app.payment.model3;

import xd.c_2;
import xd.f_2;

import app.injection.ProfileComponent;

import ru.briverio.core.utils.StringProvider;

public final class StorageFactory implements c_2 {
    public final f_2<StringProvider> provider;

    public StorageFactory(
        ProfileComponent.ResourcesProvider resourcesProvider) {
        this.provider = resourcesProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked again on every get, so no holder is reused.
        StringProvider stringProvider = provider.get();
        return new PaymentStringsHolder(stringProvider);
    }
}
