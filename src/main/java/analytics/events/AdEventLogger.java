/*
 * Forwards every Bundle it receives to the Firebase analytics connector, logging it as event "_ae"
 * under origin "clx".
 */
package analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class AdEventLogger implements BundleEventListener {
    @NonNull
    public final AnalyticsConnector logger;

    public AdEventLogger(@NonNull AnalyticsConnector connector) {
        this.logger = connector;
    }

    @Override
    public void onEvent(Bundle bundle) {
        this.logger.logEvent("clx", "_ae", bundle);
    }
}
