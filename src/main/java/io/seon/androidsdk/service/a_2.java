package io.seon.androidsdk.service;

import android.util.Log;

import log.Logger;

/**
 * The SDK's logger for failed reads: the stack trace at the given priority, while logging is on.
 */
public final class a_2 {
    public static final a_2 d = new a_2();

    public final void c(Throwable e, int priority) {
        if (Logger.enabled) {
            Log.println(priority, "SEON", Log.getStackTraceString(e));
        }
    }
}
