package app.crashlytics;

import android.util.Log;

/** Logs to the FirebaseCrashlytics tag; levels from INFO upwards are always logged. */
public final class CrashlyticsLogger {
  public static final CrashlyticsLogger instance = new CrashlyticsLogger();

  /**
   * INFO, WARN and ERROR always pass; DEBUG and VERBOSE need the tag
   * enabled.
   */
  public final boolean isLoggable(int level) {
    return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
  }

  public final void logDebug(String msg) {
    if (isLoggable(Log.DEBUG)) Log.d("FirebaseCrashlytics", msg, null);
  }

  public final void logVerbose(String msg) {
    if (isLoggable(Log.VERBOSE)) Log.v("FirebaseCrashlytics", msg, null);
  }

  public final void logWarning(String msg, Exception e) {
    // WARN is above INFO, so this check always passes.
    if (isLoggable(Log.WARN)) Log.w("FirebaseCrashlytics", msg, e);
  }
}
