package app.di.providers3;

import android.content.Context;

import app.di6.ServiceComponentImpl.ContextProvider;

import xd.c_2;
import xd.f_2;

public final class ContextBoundFactory implements c_2 {
  public final f_2<Context> contextProvider;

  public ContextBoundFactory(ContextProvider contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the Context on every call, so each ProviderMapper gets whatever context the provider
   * returns at that moment.
   */
  @Override
  public Object get() {
    return new ProviderMapper(contextProvider.get());
  }
}
