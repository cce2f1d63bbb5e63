/*
 * Immutable wrapper around one Deferred Remote Config interop. It registers no handler on it
 * itself and only keeps the reference.
 */
package app.crashlytics;

import com.google.firebase.inject.Deferred;

import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

/** Holds the deferred Remote Config rollouts registry */
public final class RolloutsProvider {
  public final Deferred<FirebaseRemoteConfigInterop> rolloutsSubscriberProvider;

  public RolloutsProvider(Deferred<FirebaseRemoteConfigInterop> rolloutsSubscriberProvider) {
    this.rolloutsSubscriberProvider = rolloutsSubscriberProvider;
  }
}
