package com.miui.referrer.api;

/** Stands in for the Xiaomi GetApps install-referrer API (not served), which AppsFlyer calls: see GetAppsReferrerClient. */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
