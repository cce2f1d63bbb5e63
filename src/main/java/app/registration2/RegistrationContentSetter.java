/*
 * When invoked, replaces the fragment's compose view content with the shared
 * ComposableStyleHolder.composableStyle and then calls onSuccess, in that order.
 */
package app.registration2;

import Ui.ViewModelFactoryCallback;
import ru.briverio.login.presentation.signUp.registration.RegistrationFragment;

public final class RegistrationContentSetter implements Yd.a_2 {

   public final RegistrationFragment fragment;

   public final ViewModelFactoryCallback onSuccess;

   public RegistrationContentSetter(RegistrationFragment fragment, ViewModelFactoryCallback onSuccess) {
      this.fragment = fragment;
      this.onSuccess = onSuccess;
   }

   @Override
   public final Object invoke() {
      this.fragment.getBinding().composeView.setContent(ComposableStyleHolder.composableStyle);
      // onSuccess is the callback that RegistrationComposeLambda passes in as onRetry.
      this.onSuccess.invoke();
      return Kd.x_2.a;
   }
}
