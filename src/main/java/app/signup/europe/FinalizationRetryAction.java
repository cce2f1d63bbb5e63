package app.signup.europe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment;

public final class FinalizationRetryAction implements Function0 {
   public final EuropeFinalizationFragment fragment;

   public FinalizationRetryAction(EuropeFinalizationFragment europeFinalizationFragment) {
      this.fragment = europeFinalizationFragment;
   }

   /**
    * Moves on without touching the compose content. FinalizationSkipSetter wraps this action and
    * swaps the content first.
    */
   @Override public final Object invoke() {
      // The fragment's delegated-property table is compiler-made and can't be read from Java:
      // m_2[] delegatedProperties = EuropeFinalizationFragment.$$delegatedProperties;
      this.fragment.getViewModel().navigateToNext();
      return Unit.INSTANCE;
   }
}
