/*
 * Posts the developer-settings value to the page, wrapped in quotes as a string, for example
 * setDevModeEnabled('1').
 */
package app.device.telemetry;

public final class DevModeReporter implements Runnable {

    public final WebBridgeController controller;

    public final int value;

    public DevModeReporter(WebBridgeController webBridgeController, int value) {
        this.controller = webBridgeController;
        this.value = value;
    }

    @Override
    public final void run() {
        String str = "setDevModeEnabled('" + this.value + "')";
        this.controller.evaluate(str);
    }
}
