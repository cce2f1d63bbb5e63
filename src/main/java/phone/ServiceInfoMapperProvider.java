/*
 * Returns the shared ServiceInfoMapper.INSTANCE from get, and InstanceHolder offers one provider
 * object that is built when that holder class is first used.
 */
package phone;

import dagger.internal.Factory;

public final class ServiceInfoMapperProvider implements Factory<ServiceInfoMapper> {
    public ServiceInfoMapperProvider() {
    }

    @Override
    public final ServiceInfoMapper get() {
        return ServiceInfoMapper.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final ServiceInfoMapperProvider INSTANCE = new ServiceInfoMapperProvider();
    }
}
