package app.crashlytics;

import model.AppMetadata;

import androidx.annotation.NonNull;

/** Bridge to native crash session handling. */
public interface NativeSessionBridge {

  /** Checks whether a native session with this ID exists */
  boolean hasSession(@NonNull String sessionId);

  /**
   * Callers use this to decide whether native crash handling is active.
   */
  boolean isEnabled();

  /** Opens a new native session */
  void openSession(@NonNull String sessionId, long startTimestamp, @NonNull AppMetadata appMetaData);

  /**
   * Must return a non-null logger even when no session exists.
   */
  @NonNull
  ClassifierDescriptor getSessionLogger(@NonNull String sessionId);
}
