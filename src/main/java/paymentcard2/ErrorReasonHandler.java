/*
 * Callback that passes each ErrorReason it receives to the view model's errorHandler and returns
 * Unit. The argument is cast, so any other type throws ClassCastException.
 */
package paymentcard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.briverio.core.entity.ErrorReason;
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexViewModel;

public final class ErrorReasonHandler implements Function1 {
   public final PayCardTelvaVexViewModel receiver;

   public ErrorReasonHandler(PayCardTelvaVexViewModel receiver) {
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object p1) {
      ErrorReason reason = (ErrorReason) p1;
      this.receiver.errorHandler.handleError(reason);
      return Unit.INSTANCE;
   }
}
