/*
 * Prints tagged messages and exception stack traces to the Android log, but only while the shared
 * enabled flag is true.
 */
package log;

import android.util.Log;

public final class Logger {
    public final String _tag;

    /**
     * This flag is static, so one switch controls every Logger, and its default of false silences
     * all output.
     */
    public static Boolean enabled = false;

    public Logger(String tag) {
        _tag = tag;
    }

    public final void log(int priority,
                    String message) {
        if (enabled) {
            Log.println(priority,
                    _tag,
                    message);
        }
    }

    public final void logError(Exception e) {
        // Errors are logged at DEBUG priority.
        logException(e, Log.DEBUG);
    }

    public final void logException(Exception e,
                             int priority) {
        if (enabled) {
            Log.println(priority,
                    _tag,
                    Log.getStackTraceString(e));
        }
    }
}
