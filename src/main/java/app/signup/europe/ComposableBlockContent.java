package app.signup.europe;

import Kd.x_2;
import W0.l_2;
import Yd.p_2;

// Empty composable content: it only skips its group when nothing has to be drawn
public final class ComposableBlockContent implements p_2 {
   @Override public final Object invoke(Object composerObject, Object changedFlags) {
      l_2 composer = (l_2)composerObject;
      // Only the two low bits of changedFlags matter here; for example, flags 2 passes bit 0 as 0
      // and false.
      if(!composer.r(((Integer)changedFlags).intValue() & 1, (((Integer)changedFlags).intValue() & 3) != 2)) {
         composer.F();
      }
      return x_2.a;
   }
}
