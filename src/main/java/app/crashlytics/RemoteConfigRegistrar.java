/*
 * One object serving three unrelated callback interfaces. Each method casts target to the type it
 * needs, so an instance only works through the interface matching what it was built with. Any
 * other call throws ClassCastException.
 */
package app.crashlytics;

import android.util.Log;

import deferred.DeferredValue;
import deferred.ValueProvider;

import io.sentry.r2_2;

import navigation.NavLink;

import navutil.NavLinkConverter;

import remoteconfig.RolloutsRegistry;

import resolver.Resolution;
import resolver.Resolver;
import resolver.ResolverSet;

/** Callback shared by several interfaces; each of them treats {@link #target} as its own type. */
public final class RemoteConfigRegistrar implements DeferredValue.Handler, io.sentry.util.g_2.a_2, ResolverSet.Factory {

  public final Object target;

  public RemoteConfigRegistrar(Object subscriber) {
    this.target = subscriber;
  }

  @Override
  public Object c() {
    return r2_2.b((r2_2) this.target);
  }

  /**
   * Casts the target to a rollouts listener and registers it with the registry from the provider.
   * It then writes a debug line (level 3) if the tag allows.
   */
  @Override
  public void onAvailable(ValueProvider rhs) {
    RolloutsStateListener subscriber = (RolloutsStateListener) this.target;
    ((RolloutsRegistry) rhs.get()).register(subscriber);
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
    }
  }

  /**
   * Converts the target NavLink and resolves it with the given kind; index is not passed on.
   */
  @Override
  public Object create(Resolver delegate, Resolution.Kind type, int index) {
    return delegate.resolve(type, NavLinkConverter.convert((NavLink) this.target));
  }
}
