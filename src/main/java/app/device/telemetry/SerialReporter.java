package app.device.telemetry;


/**
 * Sends the serial as setSerial('<serial>'), so the serial itself must not contain a single quote.
 */
public final class SerialReporter implements Runnable {

    public final BridgeHolder2 holder;

    public final String serial;

    public SerialReporter(BridgeHolder2 bridgeHolder2, String serial) {
        this.holder = bridgeHolder2;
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
