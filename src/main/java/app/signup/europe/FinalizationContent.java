/*
 * Draws the finalization screen's permission list through ComposableUtils.permissionsContent with
 * two click callbacks. Each callback sits in its own composer slot: FinalizationSetter in the
 * first and SecondaryFinalizationSetter in the second. Both swap the fragment's Compose view to
 * ComposableCache.content and then run onFinished, so either button ends the step the same way.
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

// Compose content of EuropeFinalizationFragment; both callbacks are remembered per fragment and action
public final class FinalizationContent implements p_2 {
   public final List permissions;
   public final EuropeFinalizationFragment fragment;
   public final ViewModelLambda onFinished;

   public FinalizationContent(ArrayList arrayList, EuropeFinalizationFragment europeFinalizationFragment, ViewModelLambda viewModelLambda) {
      this.permissions = arrayList;
      this.fragment = europeFinalizationFragment;
      this.onFinished = viewModelLambda;
   }

   @Override public final Object invoke(Object composerObject, Object changedFlags) {
      l_2 composer = (l_2)composerObject;
      m_2[] delegatedProperties = EuropeFinalizationFragment.$$delegatedProperties;
      // When composer.r returns false, the body calls composer.F and returns at once, so neither
      // slot is read or written on that pass.
      if(!composer.r(((Integer)changedFlags).intValue() & 1, (((Integer)changedFlags).intValue() & 3) != 2)) {
         composer.F();
         return x_2.a;
      }
      EuropeFinalizationFragment finalizationFragment = this.fragment;
      // The non-short-circuit | makes both B and L run on every pass; with || the L call would be
      // skipped whenever B returned true.
      boolean changed = composer.B(finalizationFragment) | composer.L(this.onFinished);
      Object onPrimary = composer.z();
      // A new FinalizationSetter is built when either check reports a change or when z returns the
      // marker l_2.a_2.a; t then stores it, and otherwise the object from z is reused.
      if(changed || onPrimary == l_2.a_2.a) {
         onPrimary = new FinalizationSetter(finalizationFragment, this.onFinished);
         composer.t(onPrimary);
      }
      // The same two checks are repeated for the second slot, since the slot calls run in sequence
      // and each callback needs its own check.
      boolean changedAgain = composer.B(finalizationFragment) | composer.L(this.onFinished);
      Object onSecondary = composer.z();
      if(changedAgain || onSecondary == l_2.a_2.a) {
         onSecondary = new SecondaryFinalizationSetter(finalizationFragment, this.onFinished);
         composer.t(onSecondary);
      }
      ComposableUtils.permissionsContent(this.permissions, ((a_2)onPrimary), ((a_2)onSecondary), composer, 384);
      return x_2.a;
   }
}
