package app.device.telemetry;

/**
 * Sends the signing certificates' hashes to the page.
 */
public final class AssemblySignaturePusher implements Runnable {
    public final WebBridgeController controller;
    public final String hashes;

    public AssemblySignaturePusher(WebBridgeController controller, String hashes) {
        this.controller = controller;
        this.hashes = hashes;
    }

    @Override
    public final void run() {
        this.controller.evaluate("setAssemblySignature('" + this.hashes + "')");
    }
}
