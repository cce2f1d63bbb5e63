/*
 * Draws the permission list like FinalizationContent, except that the second callback runs
 * skipAction, which calls the view model's navigateToNext, instead of onFinished. Each callback
 * sits in its own composer slot and is rebuilt only when z returns the marker l_2.a_2.a or when
 * the fragment or that callback's own action changes. Both callbacks first swap the fragment's
 * Compose view to ComposableCache.content.
 */
package app.signup.europe;

import Kd.x_2;
import W0.l_2;
import Yd.a_2;
import Yd.p_2;
import components.ComposableUtils;
import fe.m_2;
import app.gift.ViewModelLambda;

import java.util.ArrayList;
import java.util.List;

import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment;

// Compose content of EuropeFinalizationFragment with a separate skip callback
public final class FinalizationContentWithLocation implements p_2 {
   public final List permissions;
   public final EuropeFinalizationFragment fragment;
   public final ViewModelLambda onFinished;
   public final FinalizationRetryAction skipAction;

   public FinalizationContentWithLocation(ArrayList arrayList, EuropeFinalizationFragment europeFinalizationFragment, ViewModelLambda viewModelLambda, FinalizationRetryAction retryAction) {
      this.permissions = arrayList;
      this.fragment = europeFinalizationFragment;
      this.onFinished = viewModelLambda;
      this.skipAction = retryAction;
   }

   @Override public final Object invoke(Object composerObject, Object changedFlags) {
      l_2 composer = (l_2)composerObject;
      m_2[] delegatedProperties = EuropeFinalizationFragment.$$delegatedProperties;
      // When composer.r returns false, composer.F is called and the method returns without
      // touching either slot.
      if(!composer.r(((Integer)changedFlags).intValue() & 1, (((Integer)changedFlags).intValue() & 3) != 2)) {
         composer.F();
         return x_2.a;
      }
      EuropeFinalizationFragment finalizationFragment = this.fragment;
      // Using | rather than || keeps both B and L called on every pass, whatever B returns.
      boolean changed = composer.B(finalizationFragment) | composer.L(this.onFinished);
      Object onPrimary = composer.z();
      if(changed || onPrimary == l_2.a_2.a) {
         onPrimary = new FinalizationContentSetter(finalizationFragment, this.onFinished);
         composer.t(onPrimary);
      }
      // The second slot checks skipAction rather than onFinished, so a new onFinished alone does
      // not rebuild the skip callback, and a new skipAction does not rebuild the first one.
      boolean changedAgain = composer.B(finalizationFragment) | composer.L(this.skipAction);
      Object onSecondary = composer.z();
      if(changedAgain || onSecondary == l_2.a_2.a) {
         onSecondary = new FinalizationSkipSetter(finalizationFragment, this.skipAction);
         composer.t(onSecondary);
      }
      ComposableUtils.permissionsContent(this.permissions, ((a_2)onPrimary), ((a_2)onSecondary), composer, 384);
      return x_2.a;
   }
}
