/*
 * A dialog key listener that gives the Back key the same behaviour as
 * RescheduleConfirmClickListener: when the key is released, it navigates back unless the view
 * model is processing.
 */
package app.reschedule;

import android.content.DialogInterface;
import android.view.KeyEvent;


import app.navigation.NavigationCommand;

import ru.briverio.paymentsrou.presentation.reschedule.bottomSheet.RouRescheduleConfirmationBottomSheet;

public final class RescheduleKeyListener implements DialogInterface.OnKeyListener {
    public final RouRescheduleConfirmationBottomSheet sheet;

    public RescheduleKeyListener(RouRescheduleConfirmationBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only KEYCODE_BACK with ACTION_UP is handled; other keys and the
        // down event are left unconsumed.
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        RouRescheduleConfirmationViewModel vm = sheet.getSpecificModel();
        if (!vm.isProcessing()) {
            vm.getNavigator().navigate(NavigationCommand.Back.INSTANCE);
        }
        // The event is consumed even when processing blocks navigation, so while processing, Back
        // does nothing instead of reaching the dialog's default handling.
        return true;
    }
}
