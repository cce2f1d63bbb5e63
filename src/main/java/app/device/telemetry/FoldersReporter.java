/*
 * Sends a folder listing to the page, inserted unescaped between single quotes in setFoldersList.
 */
package app.device.telemetry;

public final class FoldersReporter implements Runnable {

    public final WebBridgeController controller;

    public final String folders;

    public FoldersReporter(WebBridgeController webBridgeController, String folders) {
        this.controller = webBridgeController;
        this.folders = folders;
    }

    @Override
    public final void run() {
        this.controller.evaluate("setFoldersList('" + this.folders + "')");
    }
}
