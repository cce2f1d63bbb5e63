/*
 * Forwards a compound button's checked-state change from the old service details view to that
 * view's listener, calling onInsuranceToggled with the new state.
 */
package app.service.details;

import android.widget.CompoundButton;

import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;

public final class OldViewSecondCheckedListener
   implements android.widget.CompoundButton.OnCheckedChangeListener {
   public final ServiceDetailsOldView view;

   public OldViewSecondCheckedListener(ServiceDetailsOldView view) {
      this.view = view;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int stable = ServiceDetailsOldView.stable;
      ServiceDetailsViewListener serviceDetailsViewListener = this.view.getServiceDetailsViewListener();
      // The listener is looked up on each event. If none is set, nothing happens.
      if (serviceDetailsViewListener != null) {
         serviceDetailsViewListener.onInsuranceToggled(isChecked);
      }
   }
}
