package app.reschedule;

import android.view.View;

import fe.m_2;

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
        m_2<Object>[] properties = RouRescheduleConfirmationBottomSheet.bindingDelegates;
        RescheduleConfirmationViewModel vm = (RescheduleConfirmationViewModel) sheet.viewModel.getValue();
        // While the view model is processing, the click does nothing; otherwise it navigates Back.
        if (!vm.isProcessing) {
            vm.navigator.navigate(NavigationCommand.Back.INSTANCE);
        }
    }
}
