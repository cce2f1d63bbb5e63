/*
 * Declares an empty final class; each WebBridgeController creates one.
 */
package app.device.telemetry;

public final class RequestTracker {

}
