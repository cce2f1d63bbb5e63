package app.provider.notify;

import xd.c_2;
import xd.f_2;

public final class ResponderProvider implements c_2 {
  public final f_2<VirtualCardRepository> sourceProvider;
  
  public ResponderProvider(
      f_2<VirtualCardRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }
  
  @Override
  public final Object get() {
    // Each call builds a new RequisitesUseCase around the supplied repository.
    VirtualCardRepository source = this.sourceProvider.get();
    return new RequisitesUseCase(source);
  }
}
