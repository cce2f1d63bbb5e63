package phone;

import di.Factory;

/**
 * Stateless provider; InstanceHolder gives one shared instance to every caller.
 */
public final class ProductRequestMapperProvider implements Factory<ProductRequestMapper> {

    public ProductRequestMapperProvider() {
    }

    /**
     * Returns a new mapper on every call; nothing is cached.
     */
    @Override
    public final ProductRequestMapper get() {
        return new ProductRequestMapper();
    }

    public static final class InstanceHolder {
        public static final ProductRequestMapperProvider INSTANCE = new ProductRequestMapperProvider();
    }
}
