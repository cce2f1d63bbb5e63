/*
 * One lambda class serves two actions chosen by id. Id 0 flips the expanded flag of the old
 * service details view's operation details view and returns Unit. Any other id returns the value
 * of a LinearSystemRow.
 */
package app.service.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.pager.LinearSystemRow;

import ru.briverio.core.views.operationDetails.OperationDetailsView;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;

public final class ServiceDetailsToggleAction implements Function0 {
   public final int id;
   public final Object receiver;

   public ServiceDetailsToggleAction(int id, Object receiver) {
      this.id = id;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke() {
      Object result;
      // The receiver must match the type the id expects, or the cast throws ClassCastException.
      switch(this.id) {
         case 0:
            OperationDetailsView operationDetails = ((ServiceDetailsOldView)this.receiver).binding.operationDetailsView;
            operationDetails.setExpanded(!operationDetails.expanded);
            result = Unit.INSTANCE;
            break;
         default:
            result = ((LinearSystemRow)this.receiver).getValue();
            break;
      }

      return result;
   }
}
