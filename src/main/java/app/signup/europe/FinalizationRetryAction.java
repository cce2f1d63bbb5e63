package app.signup.europe;

import Kd.x_2;
import Yd.a_2;
import fe.m_2;
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment;

public final class FinalizationRetryAction implements a_2 {
   public final EuropeFinalizationFragment fragment;

   public FinalizationRetryAction(EuropeFinalizationFragment europeFinalizationFragment) {
      this.fragment = europeFinalizationFragment;
   }

   /**
    * Moves on without touching the compose content. FinalizationSkipSetter wraps this action and
    * swaps the content first.
    */
   @Override public final Object invoke() {
      m_2[] delegatedProperties = EuropeFinalizationFragment.$$delegatedProperties;
      this.fragment.getViewModel().navigateToNext();
      return x_2.a;
   }
}
