/*
 * Exposes the shared ProductRequestMapper.INSTANCE as a Factory result, so the same mapper object
 * comes back on every get call.
 */
package phone;

import dagger.internal.Factory;

public final class ProductRequestMapperProvider implements Factory<ProductRequestMapper> {

    public ProductRequestMapperProvider() {
    }

    @Override
    public final ProductRequestMapper get() {
        return ProductRequestMapper.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final ProductRequestMapperProvider INSTANCE = new ProductRequestMapperProvider();
    }
}
