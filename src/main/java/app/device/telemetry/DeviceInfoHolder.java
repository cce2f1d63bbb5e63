/*
 * Mutable holder for a single Stoppable reference, null until assigned.
 */
package app.device.telemetry;

public final class DeviceInfoHolder {
    public Stoppable info;
}
