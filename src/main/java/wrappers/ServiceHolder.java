package wrappers;

import services.ServiceSource;

/**
 * Simple value wrapper that holds a service source.
 */
public final class ServiceHolder {
    /** The underlying service source reference. */
    public final ServiceSource source;

    /**
     * Creates a new holder with the given source.
     *
     * @param source the service source to wrap
     */
    public ServiceHolder(ServiceSource source) {
        // The reference is stored as given; a null source is accepted and kept.
        this.source = source;
    }
}
