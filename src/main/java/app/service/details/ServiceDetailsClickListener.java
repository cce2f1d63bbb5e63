/*
 * Turns a click into a call to onConfirm on the service details view's listener. Neither the
 * clicked view nor any other data is passed.
 */
package app.service.details;

import android.view.View;

import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView;

public final class ServiceDetailsClickListener
   implements android.view.View.OnClickListener {
   public final ServiceDetailsView view;

   public ServiceDetailsClickListener(ServiceDetailsView view) {
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      int stable = ServiceDetailsView.stable;
      ServiceDetailsViewListener serviceDetailsViewListener = this.view.getServiceDetailsViewListener();
      // Skipped when no listener is set at click time.
      if (serviceDetailsViewListener != null) {
         serviceDetailsViewListener.onConfirm();
      }
   }
}
