package app.provider.notify;

import app.di6.ServiceComponentImpl;

import app.config.AppType;

import xd.c_2;
import xd.f_2;

public final class ClientProvider implements c_2 {
  public final f_2<VirtualCardRepository> sourceProvider;
  public final ServiceComponentImpl.CryptoProvider adapterProvider;
  
  /**
   * sourceProvider is raw here, so its type goes unchecked until get assigns the result to
   * VirtualCardRepository.
   */
  public ClientProvider(f_2 sourceProvider,
      ServiceComponentImpl.CryptoProvider adapterProvider) {
    this.sourceProvider = sourceProvider;
    this.adapterProvider = adapterProvider;
  }
  
  @Override
  public final Object get() {
    VirtualCardRepository source = this.sourceProvider.get();
    AppType adapter = (AppType) this.adapterProvider.get();
    return new VirtualCardUseCase(source, adapter);
  }
}
