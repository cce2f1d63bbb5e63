package app.registration2;

/**
 * A no-op callback. invoke always returns Kd.x_2.a and changes nothing.
 */
public final class EmptyRegistrationAction implements Yd.a_2 {

   @Override
   public final Object invoke() {
      return Kd.x_2.a;
   }
}
