/*
 * Each click sends the tag fixed at construction to the service details view's listener through
 * onTextChanged. The clicked view is not used.
 */
package app.service.details;

import android.view.View;

import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView;

public final class ServiceDetailsTagActionListener
   implements android.view.View.OnClickListener {
   public final ServiceDetailsView view;
   public final String tag;

   public ServiceDetailsTagActionListener(ServiceDetailsView view, String tag) {
      this.view = view;
      this.tag = tag;
   }

   @Override
   public final void onClick(View clicked) {
      int stable = ServiceDetailsView.stable;
      ServiceDetailsViewListener serviceDetailsViewListener = this.view.getServiceDetailsViewListener();
      // No listener on the view at click time means no call is made.
      if (serviceDetailsViewListener != null) {
         serviceDetailsViewListener.onTextChanged(this.tag);
      }
   }
}
