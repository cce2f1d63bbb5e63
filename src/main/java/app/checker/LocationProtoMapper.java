package app.checker;

import android.location.Location;
import android.os.Build;

/**
 * Reads the accuracy fields and the mock flag of a location, on the API levels that have them.
 */
public final class LocationProtoMapper {
    private LocationProtoMapper() {
    }

    public static Float getBearingAccuracy(Location location) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasBearingAccuracy() ? location.getBearingAccuracyDegrees() : null;
    }

    public static Float getSpeedAccuracy(Location location) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasSpeedAccuracy() ? location.getSpeedAccuracyMetersPerSecond() : null;
    }

    public static Float getVerticalAccuracy(Location location) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasVerticalAccuracy() ? location.getVerticalAccuracyMeters() : null;
    }

    public static Boolean isMockLocation(Location location) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? location.isMock() : location.isFromMockProvider();
    }
}
