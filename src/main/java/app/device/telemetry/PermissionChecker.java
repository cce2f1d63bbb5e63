package app.device.telemetry;

/**
 * The listener a Play-services location source is created with.
 */
public final class PermissionChecker {
}
