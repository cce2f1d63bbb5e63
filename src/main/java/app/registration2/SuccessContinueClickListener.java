/*
 * On a click, takes the navigator from the success fragment's view model and navigates to a fixed
 * action id, wrapped in ActionOnlyNavDirections inside NavigationCommand.To.
 */
package app.registration2;

import android.view.View;

import app.navigation.NavigationCommand;
import app.navigation.Navigator;
import ru.briverio.login.presentation.signUp.registration.RegistrationSuccessFragment;

public final class SuccessContinueClickListener implements View.OnClickListener {

   public final RegistrationSuccessFragment fragment;

   public SuccessContinueClickListener(RegistrationSuccessFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      RegistrationSuccessViewModel viewModel = this.fragment.getViewModel();
      Navigator navigator = viewModel.getNavigator();
      // A new directions object is built on each click and carries no arguments.
      navigator.navigate(new NavigationCommand.To(new androidx.navigation.ActionOnlyNavDirections(2131362069)));
   }
}
