package app.logger;

import android.util.Log;

/**
 * The device-profiler SDK's logger: each line names the tag and the method it comes from.
 */
public final class Logger {
    private Logger() {
    }

    public static void logError(String method, String function, Integer version, Exception e) {
        Log.e(method, function + " (" + version + ")", e);
    }

    public static void logException(String tag, String where, Exception e) {
        Log.e(tag, where, e);
    }

    public static void logMessage(String tag, String where, String message) {
        Log.w(tag, where + ": " + message);
    }
}
