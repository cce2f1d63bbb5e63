/*
 * A callback that does nothing: every call just returns x_2.a.
 */
package app.signup.europe;

import Kd.x_2;
import Yd.a_2;
import fe.m_2;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment;

public final class RegistrationUnitAction implements a_2 {
   @Override public final Object invoke() {
      m_2[] delegatedProperties = EuropeRegistrationFragment.$$delegatedProperties;
      return x_2.a;
   }
}
