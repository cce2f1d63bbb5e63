package app.crashlytics;

import android.util.Log;

/** Logs to the FirebaseCrashlytics tag; levels from INFO upwards are always logged. */
public final class CrashlyticsLogger {
  public static final CrashlyticsLogger instance = new CrashlyticsLogger();

  /**
   * 4 is INFO, so INFO, WARN and ERROR always pass; DEBUG (3) and VERBOSE (2) need the tag
   * enabled.
   */
  public final boolean isLoggable(int level) {
    return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
  }

  public final void logDebug(String msg) {
    if (isLoggable(3)) Log.d("FirebaseCrashlytics", msg, null);
  }

  public final void logVerbose(String msg) {
    if (isLoggable(2)) Log.v("FirebaseCrashlytics", msg, null);
  }

  public final void logWarning(String msg, Exception e) {
    // Level 5 is WARN, so this check always passes.
    if (isLoggable(5)) Log.w("FirebaseCrashlytics", msg, e);
  }
}
