package app.device.telemetry;

/**
 * Hands sensor readings of SensorListener to the controller.
 */
public final class BridgeHolder {
    public final WebBridgeController host;

    public BridgeHolder(WebBridgeController host) {
        this.host = host;
    }
}
