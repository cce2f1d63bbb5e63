package app.device.telemetry;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * The platform location source, used where Play services are not available.
 */
public final class LocationTracker implements Stoppable {
    public final LocationManager locationManager;
    public final LocationSink sink;
    public final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            sink.onLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationTracker(Context context, LocationSink sink) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.sink = sink;
    }

    @Override
    public void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
