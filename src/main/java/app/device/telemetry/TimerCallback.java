/*
 * Countdown listener whose only work is on finish, when it stops the controller's DRM worker and
 * drops its holder.
 */
package app.device.telemetry;

public final class TimerCallback implements CountdownTimer.TickListener {

    public final WebBridgeController controller;

    public TimerCallback(WebBridgeController webBridgeController) {
        this.controller = webBridgeController;
    }

    @Override
    public final void finished() {
        WebBridgeController webBridgeController = this.controller;
        DrmHolder drmHolder = webBridgeController.drmHolder;
        // Without a holder there is nothing to stop. The holder is cleared only when one existed.
        if (drmHolder == null) {
            return;
        }
        Thread thread = drmHolder.thread;
        if (thread != null) {
            try {
                // The thread field is cleared first, then the thread kept in threadRef is
                // interrupted. A failure here is ignored, and the holder is still dropped below.
                drmHolder.thread = null;
                Thread thread2 = drmHolder.threadRef.get();
                if (thread2 != null) {
                    thread2.interrupt();
                    drmHolder.threadRef = null;
                }
            } catch (Exception ignored) {
            }
        }
        webBridgeController.drmHolder = null;
    }

    @Override
    public final void tick() {
    }
}
