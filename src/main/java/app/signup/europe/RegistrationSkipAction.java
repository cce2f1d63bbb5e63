/*
 * A callback that sends the registration screen straight to the main screen through navigateToMain
 * on the fragment's view model, with no validation or submit step.
 */
package app.signup.europe;

import Kd.x_2;
import Yd.a_2;
import fe.m_2;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment;

public final class RegistrationSkipAction implements a_2 {
   public final EuropeRegistrationFragment fragment;

   public RegistrationSkipAction(EuropeRegistrationFragment europeRegistrationFragment) {
      this.fragment = europeRegistrationFragment;
   }

   @Override public final Object invoke() {
      // The view model is fetched on every call, so the one the fragment returns at that moment is
      // used.
      m_2[] delegatedProperties = EuropeRegistrationFragment.$$delegatedProperties;
      this.fragment.getViewModel().navigateToMain();
      return x_2.a;
   }
}
