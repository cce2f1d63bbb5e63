package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stands in for AppsFlyer's optional licence-verification module (com.appsflyer:lvl, not served),
 * which the AppsFlyer SDK calls when present. No Play licensing service runs here: every check
 * reports a failure, as the SDK sees on a device without it.
 */
public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("no licensing service"));
    }
}
