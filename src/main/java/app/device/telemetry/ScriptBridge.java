package app.device.telemetry;

/**
 * The object the scoring page reaches as window.android.
 */
public final class ScriptBridge {
    public final WebBridgeController controller;

    public ScriptBridge(WebBridgeController controller) {
        this.controller = controller;
    }
}
