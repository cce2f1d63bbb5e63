package app.crashlytics;

import deferred.DeferredValue;

import remoteconfig.RolloutsRegistry;

/** Holds the deferred Remote Config rollouts registry */
public final class RolloutsProvider {
  /**
   * Only holds the deferred registry; this class never resolves or subscribes to it.
   */
  public final DeferredValue<RolloutsRegistry> rolloutsSubscriberProvider;

  public RolloutsProvider(DeferredValue<RolloutsRegistry> rolloutsSubscriberProvider) {
    this.rolloutsSubscriberProvider = rolloutsSubscriberProvider;
  }
}
