package com.miui.referrer.api;

import android.content.Context;

/**
 * Stands in for the Xiaomi GetApps install-referrer API (com.miui.referrer, not served), which the
 * AppsFlyer SDK calls when present. No GetApps store runs here: a connection reports the service
 * unavailable (1), as on a device without it.
 */
public final class GetAppsReferrerClient {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Builder newBuilder(Context context) { return new Builder(); }
    }

    public static final class Builder {
        public GetAppsReferrerClient build() { return new GetAppsReferrerClient(); }
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(1);
    }

    public boolean isReady() { return false; }

    public GetAppsReferrerDetails getInstallReferrer() { return new GetAppsReferrerDetails(); }

    public void endConnection() { }
}
