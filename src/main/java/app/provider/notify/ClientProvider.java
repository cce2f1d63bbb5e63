/*
 * Dagger factory that builds a new VirtualCardUseCase on each get from the repository and AppType
 * its two providers return.
 */
package app.provider.notify;

import app.di6.ServiceComponentImpl;

import app.config.AppType;


public final class ClientProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<VirtualCardRepository> sourceProvider;
  public final ServiceComponentImpl.CryptoProvider adapterProvider;
  
  /**
   * The raw sourceProvider is assigned unchecked, so a provider of another type fails only when
   * get casts its result.
   */
  public ClientProvider(javax.inject.Provider sourceProvider,
      ServiceComponentImpl.CryptoProvider adapterProvider) {
    this.sourceProvider = sourceProvider;
    this.adapterProvider = adapterProvider;
  }
  
  @Override
  public final Object get() {
    VirtualCardRepository source = this.sourceProvider.get();
    AppType adapter = this.adapterProvider.get();
    return new VirtualCardUseCase(source, adapter);
  }
}
