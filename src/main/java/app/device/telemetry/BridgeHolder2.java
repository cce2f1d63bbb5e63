package app.device.telemetry;

/**
 * Holds the controller for SerialReporter, which reads it through bridge.
 */
public final class BridgeHolder2 {

    public final WebBridgeController bridge;

    public BridgeHolder2(WebBridgeController webBridgeController) {
        this.bridge = webBridgeController;
    }
}
