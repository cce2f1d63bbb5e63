/*
 * Registers the LocationSource for updates from each listed provider, using its per-provider
 * minimum time and a minimum distance of 0.
 */
package io.seon.androidsdk.service;

import java.util.ArrayList;
import java.util.List;

public final class LocationUpdateTask implements Runnable {
    public final LocationSource listener;
    public final List providers;

    public LocationUpdateTask(LocationSource locationHook2, ArrayList arrayList) {
        this.listener = locationHook2;
        this.providers = arrayList;
    }

    @Override
    public final void run() {
        LocationSource locationHook2 = this.listener;
        for (String str : (List<String>) this.providers) {
            locationHook2.locationManager.requestLocationUpdates(str, locationHook2.getMinTime(str), 0.0f, locationHook2);
            // The flag is set only after a request is made, so an empty provider list leaves it
            // unchanged.
            locationHook2.listening = true;
        }
    }
}
