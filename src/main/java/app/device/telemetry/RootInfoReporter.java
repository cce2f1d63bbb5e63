/*
 * Sends the root-indicator JSON to the page as a single-quoted string argument of
 * setRootedDeviceInfo.
 */
package app.device.telemetry;

public final class RootInfoReporter implements Runnable {

    public final WebBridgeController controller;

    public final String rootInfo;

    public RootInfoReporter(WebBridgeController webBridgeController, String rootInfo) {
        this.controller = webBridgeController;
        this.rootInfo = rootInfo;
    }

    @Override
    public final void run() {
        String str = "setRootedDeviceInfo('" + this.rootInfo + "')";
        this.controller.evaluate(str);
    }
}
