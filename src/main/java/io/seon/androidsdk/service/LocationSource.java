package io.seon.androidsdk.service;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;

import java.util.List;

/**
 * The SDK's location source: the last fix a provider reported and when it came.
 */
public final class LocationSource implements LocationListener {
    /** The system's location manager, null when the SDK may not use it. */
    public LocationManager locationManager;
    /** The providers listed when no location manager is at hand. */
    public List<String> providers;
    /** elapsedRealtimeNanos of the last fix. */
    public long lastFixNanos;
    /** Whether a provider took this listener (LocationUpdateTask). */
    public boolean listening;
    private Location last;

    @Override
    public void onLocationChanged(Location location) {
        last = location;
        lastFixNanos = location.getElapsedRealtimeNanos();
    }

    /** The shortest interval between updates asked of a provider: none for the passive one, a second otherwise. */
    public long getMinTime(String provider) {
        return LocationManager.PASSIVE_PROVIDER.equals(provider) ? 0L : 1000L;
    }

    /** The last fix; throws when none came yet. */
    public Location lastLocation() {
        if (last == null) {
            throw new IllegalStateException("no location yet");
        }
        return last;
    }

    public static Float speedAccuracy(LocationSource source) {
        Location location = source.lastLocation();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasSpeedAccuracy() ? location.getSpeedAccuracyMetersPerSecond() : null;
    }

    public static Float bearingAccuracy(LocationSource source) {
        Location location = source.lastLocation();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasBearingAccuracy() ? location.getBearingAccuracyDegrees() : null;
    }

    public static Float verticalAccuracy(LocationSource source) {
        Location location = source.lastLocation();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasVerticalAccuracy() ? location.getVerticalAccuracyMeters() : null;
    }

    /** Whether a location provider is on. */
    public static Boolean anyProviderEnabled(LocationSource source) {
        return source.locationManager != null && !source.locationManager.getProviders(true).isEmpty();
    }

    /** Seconds since the fix taken at the given elapsedRealtimeNanos. */
    public static long secondsSince(long elapsedNanos) {
        return (SystemClock.elapsedRealtimeNanos() - elapsedNanos) / 1_000_000_000L;
    }
}
