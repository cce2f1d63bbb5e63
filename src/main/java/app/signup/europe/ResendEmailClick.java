/*
 * Handles a click on the email verification screen: it calls reset on the sign-up view model's
 * signUpRepository and then navigates back one step with NavigationCommand.Back.
 */
package app.signup.europe;

import android.view.View;

import fe.m_2;
import app.navigation.NavigationCommand;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment;
import ru.briverio.login.presentation.signUpV2.europe.SignUpViewModel;

public final class ResendEmailClick implements View.OnClickListener {
   public final EuropeRegistrationEmailVerificationFragment fragment;

   public ResendEmailClick(EuropeRegistrationEmailVerificationFragment europeRegistrationEmailVerificationFragment) {
      this.fragment = europeRegistrationEmailVerificationFragment;
   }

   @Override public final void onClick(View v) {
      m_2[] delegatedProperties = EuropeRegistrationEmailVerificationFragment.$$delegatedProperties;
      SignUpViewModel fragment = this.fragment.getViewModel();
      // reset is called before navigate, so the repository is reset even while this screen is
      // still the current one.
      fragment.signUpRepository.reset();
      fragment.navigator.navigate(NavigationCommand.Back.INSTANCE);
   }
}
