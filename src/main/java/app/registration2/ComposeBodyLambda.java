package app.registration2;

/**
 * A composable body that renders nothing and always returns Kd.x_2.a.
 */
public final class ComposeBodyLambda implements Yd.p_2 {

   public ComposeBodyLambda() {
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      W0.l_2 composer = (W0.l_2)composerArg;
      int changed = (Integer)changedArg;
      // Empty content: the group is only skipped when the composer allows it.
      if (!composer.r(changed & 1, (changed & 3) != 2)) {
         composer.F();
      }

      return Kd.x_2.a;
   }
}
