package com.sytalor.library.internal.tasks.early;

import android.location.LocationManager;

/**
 * Stand-in for the location collectors of the profiling SDK copied under com/sytalor.
 */
public final class LocationTask {
    private LocationTask() {
    }

    public static String d() { return LocationManager.GPS_PROVIDER; }

    public static String e() { return LocationManager.NETWORK_PROVIDER; }
}
