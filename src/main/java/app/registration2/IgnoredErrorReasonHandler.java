/*
 * Accepts an ErrorReason and discards it, returning Unit; an argument of another type fails the
 * cast with ClassCastException.
 */
package app.registration2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.briverio.core.entity.ErrorReason;

public final class IgnoredErrorReasonHandler implements Function1 {

   public IgnoredErrorReasonHandler() {
   }

   @Override
   public final Object invoke(Object p1) {
      ErrorReason reason = (ErrorReason)p1;
      return Unit.INSTANCE;
   }
}
