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
      RegistrationSuccessViewModel viewModel = (RegistrationSuccessViewModel)this.fragment.viewModel.getValue();
      Navigator navigator = viewModel.navigator;
      // Continue goes to a fixed destination id wrapped in NavigationCommand.To, using the
      // navigator held by the screen's view model.
      navigator.navigate(new NavigationCommand.To(new w4.a_2(2131362069)));
   }
}
