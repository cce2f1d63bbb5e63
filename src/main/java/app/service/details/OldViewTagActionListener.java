/*
 * On each click, sends the tag fixed at construction to the old service details view's listener
 * through onTextChanged. The clicked view itself is not used.
 */
package app.service.details;

import android.view.View;

import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;

public final class OldViewTagActionListener
   implements android.view.View.OnClickListener {
   public final ServiceDetailsOldView view;
   public final String tag;

   public OldViewTagActionListener(ServiceDetailsOldView view, String tag) {
      this.view = view;
      this.tag = tag;
   }

   @Override
   public final void onClick(View clicked) {
      int stable = ServiceDetailsOldView.stable;
      ServiceDetailsViewListener serviceDetailsViewListener = this.view.getServiceDetailsViewListener();
      // If the view has no listener at click time, the click has no effect.
      if (serviceDetailsViewListener != null) {
         serviceDetailsViewListener.onTextChanged(this.tag);
      }
   }
}
