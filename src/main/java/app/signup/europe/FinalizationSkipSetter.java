/*
 * A click callback that swaps the fragment's Compose view to ComposableCache.content and then runs
 * the skip action, which calls the fragment view model's navigateToNext.
 * FinalizationContentWithLocation builds and caches it as its second callback.
 */
package app.signup.europe;

import Kd.x_2;
import Yd.a_2;
import fe.m_2;
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment;

public final class FinalizationSkipSetter implements a_2 {
   public final EuropeFinalizationFragment fragment;
   public final FinalizationRetryAction skipAction;

   public FinalizationSkipSetter(EuropeFinalizationFragment europeFinalizationFragment, FinalizationRetryAction finalizationRetryAction) {
      this.fragment = europeFinalizationFragment;
      this.skipAction = finalizationRetryAction;
   }

   @Override public final Object invoke() {
      m_2[] delegatedProperties = EuropeFinalizationFragment.$$delegatedProperties;
      this.fragment.getBinding().composeView.setContent(ComposableCache.content);
      this.skipAction.invoke();
      return x_2.a;
   }
}
