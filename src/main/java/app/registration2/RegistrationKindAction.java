/*
 * A one-argument function switched by kind: kind 0 unboxes a Boolean and ignores it, and any other
 * kind calls w1 on an r1.c_2 argument.
 */
package app.registration2;

public final class RegistrationKindAction implements Yd.l_2 {

   public final int kind;

   public RegistrationKindAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.kind) {
         case 0:
            ((Boolean)p1).booleanValue();
            return Kd.x_2.a;
         default:
            ((r1.c_2)p1).w1();
            return Kd.x_2.a;
      }
   }
}
