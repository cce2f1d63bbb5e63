/*
 * Relays a compound button's checked-state change to the listener held by the service details
 * view, calling its onCheckedChanged with the new state.
 */
package app.service.details;

import android.widget.CompoundButton;

import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView;

public final class ServiceDetailsCheckedListener
   implements android.widget.CompoundButton.OnCheckedChangeListener {
   public final ServiceDetailsView view;

   public ServiceDetailsCheckedListener(ServiceDetailsView view) {
      this.view = view;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int stable = ServiceDetailsView.stable;
      ServiceDetailsViewListener serviceDetailsViewListener = this.view.getServiceDetailsViewListener();
      // The listener is fetched per event. When the view has none, the change is dropped without
      // error.
      if (serviceDetailsViewListener != null) {
         serviceDetailsViewListener.onCheckedChanged(isChecked);
      }
   }
}
