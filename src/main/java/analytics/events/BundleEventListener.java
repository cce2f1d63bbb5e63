/*
 * Callback contract for an event delivered as a Bundle, implemented by AdEventLogger.
 */
package analytics.events;

import android.os.Bundle;

public interface BundleEventListener {
    void onEvent(Bundle bundle);
}
