/*
 * A composable body for the registration fragment that keeps two callbacks across recompositions
 * and passes them, with the item list, to ComposableUtils.renderContent.
 */
package app.registration2;

import java.util.ArrayList;

import components.ComposableUtils;
import Ui.FragmentViewModelProvider;
import Ui.ViewModelFactoryCallback;
import ru.briverio.login.presentation.signUp.registration.RegistrationFragment;

public final class RegistrationComposeLambda implements Yd.p_2 {

   public final ArrayList items;

   public final RegistrationFragment fragment;

   public final ViewModelFactoryCallback onRetry;

   public RegistrationComposeLambda(ArrayList items, RegistrationFragment fragment, ViewModelFactoryCallback onRetry) {
      this.items = items;
      this.fragment = fragment;
      this.onRetry = onRetry;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      W0.l_2 composer = (W0.l_2)composerArg;
      int changed = (Integer)changedArg;
      // When composer.r returns false, composer.F runs instead and nothing is rendered; its second
      // argument is false when the low two bits of changed equal 2, for example changed 6 gives 6
      // & 3 = 2.
      if (composer.r(changed & 1, (changed & 3) != 2)) {
         RegistrationFragment fragment = this.fragment;
         boolean fragmentChanged = composer.B(fragment);
         ViewModelFactoryCallback onRetry = this.onRetry;
         // The bitwise | keeps both composer checks running even when the first is already true.
         boolean invalid = fragmentChanged | composer.L(onRetry);
         // Remembered callbacks are rebuilt only when their captured values change.
         Object rememberedContent = composer.z();
         Object empty = W0.l_2.a_2.a;
         // A RegistrationContentSetter is built and handed to composer.t when either check is true
         // or composer.z returned the same object as W0.l_2.a_2.a.
         if (invalid || rememberedContent == empty) {
            rememberedContent = new RegistrationContentSetter(fragment, onRetry);
            composer.t(rememberedContent);
         }

         Yd.a_2 onSuccess = (Yd.a_2)rememberedContent;
         boolean fragmentChangedAgain = composer.B(fragment);
         Object rememberedProvider = composer.z();
         // This slot depends on the fragment alone, so a changed onRetry does not rebuild the
         // FragmentViewModelProvider.
         if (fragmentChangedAgain || rememberedProvider == empty) {
            rememberedProvider = new FragmentViewModelProvider(fragment, 1);
            composer.t(rememberedProvider);
         }

         Yd.a_2 viewModelAction = (Yd.a_2)rememberedProvider;
         ComposableUtils.renderContent(this.items, onSuccess, viewModelAction, composer, 384);
      } else {
         composer.F();
      }

      return Kd.x_2.a;
   }
}
