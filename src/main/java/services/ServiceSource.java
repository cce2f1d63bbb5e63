package services;

/** The source of a service that wrappers.ServiceHolder carries; the holder reads nothing from it. */
public interface ServiceSource {
}
