/*
 * Click listener that does nothing on a click beyond reading a static field of the old service
 * details view.
 */
package app.service.details;

import android.view.View;

import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;

public final class ServiceDetailsNoOpClickListener
   implements android.view.View.OnClickListener {

   @Override
   public final void onClick(View view) {
      int stable = ServiceDetailsOldView.stable;
   }
}
