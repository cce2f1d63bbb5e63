/*
 * Posts a battery recharge count to the page as a quoted string argument, for example
 * setBatteryRechargeCount('3').
 */
package app.device.telemetry;

public final class BatteryRechargeReporter implements Runnable {

    public final WebBridgeController controller;

    public final int rechargeCount;

    public BatteryRechargeReporter(WebBridgeController webBridgeController, int rechargeCount) {
        this.controller = webBridgeController;
        this.rechargeCount = rechargeCount;
    }

    @Override
    public final void run() {
        this.controller.evaluate("setBatteryRechargeCount('" + this.rechargeCount + "')");
    }
}
