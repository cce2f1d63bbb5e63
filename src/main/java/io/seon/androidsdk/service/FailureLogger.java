package io.seon.androidsdk.service;

import android.util.Log;

import log.Logger;

/**
 * The SDK's logger for failed reads: the stack trace at the given priority, while logging is on.
 */
public final class FailureLogger {
    public static final FailureLogger INSTANCE = new FailureLogger();

    public final void log(Throwable e, int priority) {
        if (Logger.enabled) {
            Log.println(priority, "SEON", Log.getStackTraceString(e));
        }
    }
}
