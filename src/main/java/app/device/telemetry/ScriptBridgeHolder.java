package app.device.telemetry;

/**
 * Hands the cellular readings of CellularMonitor to the controller.
 */
public final class ScriptBridgeHolder {
    public final WebBridgeController controller;

    public ScriptBridgeHolder(WebBridgeController controller) {
        this.controller = controller;
    }
}
