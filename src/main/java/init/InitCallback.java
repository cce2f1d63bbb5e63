package init;

/**
 * Listener registered with a SEON session when it is created.
 */
public interface InitCallback {
}
