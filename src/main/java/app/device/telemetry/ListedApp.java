package app.device.telemetry;

/**
 * One app of the local apps list: its label (name) and its bundle id (version), matched against the
 * installed apps.
 */
public final class ListedApp {
    public String name;
    public String version;
}
