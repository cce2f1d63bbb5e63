/*
 * Routes a click by kind, casting the shared host to the fragment type that the kind expects.
 */
package app.registration2;

import android.view.View;

import app.navigation.NavigationCommand;
import app.navigation.Navigator;
import ru.briverio.login.presentation.signUp.registration.RegistrationErrorFragment;

public final class RegistrationClickRouter implements View.OnClickListener {

   public final int kind;

   public final androidx.fragment.app.j_2 host;

   public RegistrationClickRouter(int kind, androidx.fragment.app.j_2 host) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void onClick(View v) {
      // Kind 0 expects a RegistrationErrorFragment and navigates back through its view model's
      // navigator; any other kind expects the tickets fragment and calls N0 with a fixed value.
      switch(this.kind) {
         case 0:
            // If the host's type does not match the kind, the cast throws ClassCastException on
            // the click, not at construction.
            RegistrationErrorFragment fragment = (RegistrationErrorFragment)this.host;
            RegistrationErrorViewModel viewModel = (RegistrationErrorViewModel)fragment.viewModel.getValue();
            Navigator navigator = viewModel.navigator;
            navigator.navigate(NavigationCommand.Back.INSTANCE);
            break;
         default:
            com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.m_2 ticketsFragment = (com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.m_2)this.host;
            ticketsFragment.N0(com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.k_2.b_2.i_2.a);
      }

   }
}
