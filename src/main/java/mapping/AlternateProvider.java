/*
 * Returns a new ValidationUtils on every get(); callers share the factory through the holder's
 * INSTANCE.
 */
package mapping;

import dagger.internal.Factory;

public final class AlternateProvider implements Factory {

    public AlternateProvider() {
    }

    @Override
    public Object get() {
        return new ValidationUtils();
    }

    public static final class AlternateProviderHolder {
        public static final AlternateProvider INSTANCE = new AlternateProvider();
    }
}
