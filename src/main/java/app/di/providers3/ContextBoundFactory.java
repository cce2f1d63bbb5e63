/*
 * Creates a new ProviderMapper on each get(), handing it the Context that the injected
 * ContextProvider returns at that moment.
 */
package app.di.providers3;

import android.content.Context;

import app.di6.ServiceComponentImpl.ContextProvider;

import javax.inject.Provider;


public final class ContextBoundFactory implements Provider {
  public final dagger.internal.Provider<Context> contextProvider;

  public ContextBoundFactory(ContextProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new ProviderMapper(contextProvider.get());
  }
}
