package app.device.telemetry;

/**
 * The bridge a local apps-list report belongs to (RootDetectionTask hands it to LocalJsonReporter).
 */
public final class PayloadHolder {
    public final WebBridgeController controller;

    public PayloadHolder(WebBridgeController controller) {
        this.controller = controller;
    }
}
