/*
 * Provider that, on each get, pulls a Context from the wrapped ContextProvider and wraps it in a
 * new ContextHolder. A non-Context value fails the cast.
 */
package app.provider.context;

import android.content.Context;

import app.injection.ProfileComponent;

import javax.inject.Provider;

public final class ContextHolderProvider implements Provider {
  public final ProfileComponent.ContextProvider holderProvider;
  
  public ContextHolderProvider(ProfileComponent.ContextProvider holderProvider) {
    this.holderProvider = holderProvider;
  }
  
  @Override
  public final Object get() {
    Object holder = this.holderProvider.get();
    return new ContextHolder((Context) holder);
  }
}
