/*
 * Stands in for a NativeSessionBridge that may not exist yet. Queries read the delegate from an
 * atomic reference and fall back to false or a shared no-op logger while it is empty. Open-session
 * requests are handed to the Deferred and replayed on the provider once it arrives. The
 * constructor passes this object to a FragmentCallbackAdapter registered on the same Deferred;
 * nothing in this class itself writes delegateRef.
 */
package app.crashlytics;

import com.google.firebase.inject.Deferred;

import text.StringUtils;

import model.AppMetadata;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

/** Native bridge that forwards calls to the deferred bridge once it is available. */
public final class DeferredNativeBridge implements NativeSessionBridge {

  /**
   * Empty until set from outside this class. Each method reads it exactly once into a local, so a
   * concurrent update cannot swap the delegate in the middle of a call.
   */
  public final AtomicReference<NativeSessionBridge> delegateRef = new AtomicReference(null);
  public final Deferred<NativeSessionBridge> deferredProvider;

  /** Returned while no delegate is available */
  public static final DeferredNativeBridge.NoOpSession noOpSession = new DeferredNativeBridge.NoOpSession();

  public DeferredNativeBridge(Deferred<NativeSessionBridge> deferredProvider) {
    this.deferredProvider = deferredProvider;
    // Registered first thing, so the adapter is queued before any openSession handler added later.
    FragmentCallbackAdapter callbackAdapter = new FragmentCallbackAdapter(this);
    ((Deferred) deferredProvider).whenAvailable(callbackAdapter);
  }

  public boolean isEnabled() {
    NativeSessionBridge analyticsEvents = delegateRef.get();
    return analyticsEvents != null && analyticsEvents.isEnabled();
  }

  /**
   * Never looks at delegateRef. The request is wrapped and given to the Deferred, which runs it
   * against the provider when it becomes available, so it works even before the delegate is known.
   */
  public void openSession(@NonNull String sessionId, long startTimestamp, @NonNull AppMetadata appInfo) {
    String msg = StringUtils.concat("Deferring native open session: ", sessionId);

    // Level 2 is Log.VERBOSE; the message is built even when it is not logged.
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", msg, null);
    }

    DeferredOpenSession session = new DeferredOpenSession(sessionId, startTimestamp, appInfo);
    ((Deferred) deferredProvider).whenAvailable(session);
  }

  public boolean hasSession(@NonNull String sessionId) {
    NativeSessionBridge delegate = delegateRef.get();
    return delegate != null && delegate.hasSession(sessionId);
  }

  /**
   * While no delegate is set, every session ID gets the same noOpSession instance.
   */
  public @NonNull ClassifierDescriptor getSessionLogger(@NonNull String sessionId) {
    NativeSessionBridge delegate = delegateRef.get();
    return delegate == null
      ? noOpSession
      : delegate.getSessionLogger(sessionId);
  }

  /**
   * Declares no members of its own and serves as the fallback logger for all sessions while no
   * delegate exists.
   */
  public static final class NoOpSession implements ClassifierDescriptor {
  }
}
