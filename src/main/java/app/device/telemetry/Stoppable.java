package app.device.telemetry;

/**
 * A location source that can be stopped once a live fix has arrived.
 */
public interface Stoppable {
    void stop();
}
