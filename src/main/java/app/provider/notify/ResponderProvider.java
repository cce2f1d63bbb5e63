/*
 * Dagger factory that creates a new RequisitesUseCase on each get, using whatever
 * VirtualCardRepository its provider returns at that moment.
 */
package app.provider.notify;


public final class ResponderProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<VirtualCardRepository> sourceProvider;
  
  public ResponderProvider(
      javax.inject.Provider<VirtualCardRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }
  
  @Override
  public final Object get() {
    VirtualCardRepository source = this.sourceProvider.get();
    return new RequisitesUseCase(source);
  }
}
