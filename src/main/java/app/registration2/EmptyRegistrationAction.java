/*
 * A no-argument function that does nothing and returns Unit.INSTANCE on every call.
 */
package app.registration2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyRegistrationAction implements Function0 {

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
