/*
 * Relays a checked-state change to the service details view's listener as onNotificationToggled,
 * passing only the new state.
 */
package app.service.details;

import android.widget.CompoundButton;

import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView;

public final class ServiceDetailsThirdCheckedListener
   implements android.widget.CompoundButton.OnCheckedChangeListener {
   public final ServiceDetailsView view;

   public ServiceDetailsThirdCheckedListener(ServiceDetailsView view) {
      this.view = view;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int stable = ServiceDetailsView.stable;
      ServiceDetailsViewListener serviceDetailsViewListener = this.view.getServiceDetailsViewListener();
      // The listener is read per event rather than cached, so one set or cleared later takes
      // effect on the next toggle. A null listener drops the toggle.
      if (serviceDetailsViewListener != null) {
         serviceDetailsViewListener.onNotificationToggled(isChecked);
      }
   }
}
