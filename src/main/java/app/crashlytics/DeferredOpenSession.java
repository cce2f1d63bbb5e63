package app.crashlytics;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import model.AppMetadata;

/** Holds the parameters of an open session request until the deferred bridge becomes available. */
public final class DeferredOpenSession implements Deferred.DeferredHandler {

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
  public void handle(Provider provider) {
    ((NativeSessionBridge) provider.get()).openSession(sessionId, timestamp, settings);
  }
}
