package app.crashlytics;

import deferred.DeferredValue;
import deferred.ValueProvider;

import model.AppMetadata;

/** Holds the parameters of an open session request until the deferred bridge becomes available. */
public final class DeferredOpenSession implements DeferredValue.Handler {

  /**
   * The three fields are captured at request time and passed unchanged once the bridge is
   * available.
   */
  public final String sessionId;
  public final long timestamp;
  public final AppMetadata settings;

  public DeferredOpenSession(String sessionId, long timestamp, AppMetadata settings) {
    this.sessionId = sessionId;
    this.timestamp = timestamp;
    this.settings = settings;
  }

  @Override
  public void onAvailable(ValueProvider provider) {
    ((NativeSessionBridge) provider.get()).openSession(sessionId, timestamp, settings);
  }
}
