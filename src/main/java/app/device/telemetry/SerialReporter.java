/*
 * Delivers a serial string to the page through the holder's controller as setSerial with a quoted
 * argument.
 */
package app.device.telemetry;


public final class SerialReporter implements Runnable {

    public final DrmIdCallback holder;

    public final String serial;

    public SerialReporter(DrmIdCallback callback, String serial) {
        this.holder = callback;
        this.serial = serial;
    }

    @Override
    public final void run() {
        WebBridgeController bridge = this.holder.bridge;
        String script = "setSerial('" + this.serial + "')";
        int[] retryDelays = WebBridgeController.RETRY_DELAYS_SEC;
        bridge.evaluate(script);
    }
}
