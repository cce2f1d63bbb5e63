/*
 * On each click, passes the tag given at construction to the old service details view's listener
 * through onAmountChanged, whichever view was clicked.
 */
package app.service.details;

import android.view.View;

import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;

public final class OldViewTagClickListener
   implements android.view.View.OnClickListener {
   public final ServiceDetailsOldView view;
   public final String tag;

   public OldViewTagClickListener(ServiceDetailsOldView view, String tag) {
      this.view = view;
      this.tag = tag;
   }

   @Override
   public final void onClick(View clicked) {
      int stable = ServiceDetailsOldView.stable;
      ServiceDetailsViewListener serviceDetailsViewListener = this.view.getServiceDetailsViewListener();
      // A null listener at click time means the click is ignored.
      if (serviceDetailsViewListener != null) {
         serviceDetailsViewListener.onAmountChanged(this.tag);
      }
   }
}
