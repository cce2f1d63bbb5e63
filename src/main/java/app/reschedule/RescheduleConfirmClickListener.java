/*
 * A click listener that sends NavigationCommand.Back through the confirmation sheet's view model,
 * but only while that view model is not processing; clicks made during processing are ignored.
 */
package app.reschedule;

import android.view.View;


import app.navigation.NavigationCommand;

import ru.briverio.paymentsrou.presentation.reschedule.bottomSheet.RouRescheduleConfirmationBottomSheet;

public final class RescheduleConfirmClickListener implements View.OnClickListener {
    public final RouRescheduleConfirmationBottomSheet sheet;

    public RescheduleConfirmClickListener(
            RouRescheduleConfirmationBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // The view model is fetched on every click, so the processing check sees the current
        // state.
        RouRescheduleConfirmationViewModel vm = sheet.getSpecificModel();
        if (!vm.isProcessing()) {
            vm.getNavigator().navigate(NavigationCommand.Back.INSTANCE);
        }
    }
}
