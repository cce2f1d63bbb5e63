/*
 * Holds the controller that SerialReporter later reads to deliver a serial.
 */
package app.device.telemetry;

public final class DrmIdCallback {

    public final WebBridgeController bridge;

    public DrmIdCallback(WebBridgeController webBridgeController) {
        this.bridge = webBridgeController;
    }
}
