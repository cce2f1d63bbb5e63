/*
 * Creates a new PayCardTelvaVexViewModel on every get. It pulls a PaymentRepository, a Navigator
 * and a MultiLanguageStringProvider from its three sources at that moment.
 */
package paymentcard2;

import payment.data.PaymentRepository;
import payment.rou.nav.TelvaVexComponent;

import app.navigation.Navigator;

import ru.briverio.core.utils.MultiLanguageStringProvider;
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexViewModel;

public final class PayCardViewModelFactory implements javax.inject.Provider<Object> {

   public final dagger.internal.Provider<PaymentRepository> sessionProvider;
   public final TelvaVexComponent.ProviderFactory repositoryProvider;
   public final TelvaVexComponent.ResourceFactory resourceProvider;

   public PayCardViewModelFactory(dagger.internal.Provider sessionProvider, TelvaVexComponent.ProviderFactory repositoryProvider, TelvaVexComponent.ResourceFactory resourceProvider) {
      this.sessionProvider = sessionProvider;
      this.repositoryProvider = repositoryProvider;
      this.resourceProvider = resourceProvider;
   }

   @Override
   public final Object get() {
      PaymentRepository repository = this.sessionProvider.get();
      Navigator navigator = this.repositoryProvider.get();
      // The string provider is read directly from the dependencies held by resourceProvider, not
      // through a get call, and is passed on without a null check.
      MultiLanguageStringProvider stringProvider = this.resourceProvider.dependencies.getTranslator();
      // Nothing is cached here, so a caller that needs one view model must keep the returned
      // instance.
      return new PayCardTelvaVexViewModel(repository, navigator, stringProvider);
   }
}
