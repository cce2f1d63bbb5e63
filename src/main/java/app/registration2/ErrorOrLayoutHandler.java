/*
 * A one-argument function whose kind picks how the argument is cast: kind 0 treats it as an
 * ErrorReason, any other kind as a Placeable.PlacementScope, and both return Unit.
 */
package app.registration2;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.briverio.core.entity.ErrorReason;

public final class ErrorOrLayoutHandler implements Function1 {

   public final int kind;

   public ErrorOrLayoutHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1) {
      // An argument of the wrong type for the kind throws ClassCastException at the cast.
      switch(this.kind) {
         case 0:
            ErrorReason reason = (ErrorReason)p1;
            return Unit.INSTANCE;
         default:
            Placeable.PlacementScope scope = (Placeable.PlacementScope)p1;
            return Unit.INSTANCE;
      }
   }
}
