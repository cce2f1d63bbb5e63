package app.registration2;

import ru.briverio.core.entity.ErrorReason;

public final class ErrorOrLayoutHandler implements Yd.l_2 {

   public final int kind;

   public ErrorOrLayoutHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1) {
      // Both kinds ignore their argument, but each casts it first, so an argument of the wrong
      // type throws ClassCastException.
      switch(this.kind) {
         case 0:
            ErrorReason reason = (ErrorReason)p1;
            return Kd.x_2.a;
         default:
            androidx.compose.ui.layout.v_2.a_2 scope = (androidx.compose.ui.layout.v_2.a_2)p1;
            return Kd.x_2.a;
      }
   }
}
