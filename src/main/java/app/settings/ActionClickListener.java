package app.settings;

import android.view.View;

import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment;
import com.effective.payments.presentation.reschedule.ReschedulePaymentViewModel;
import kotlin.reflect.KProperty;
import app.navigation.NavigationCommand;

import ru.briverio.core.common.BaseNavigationFragment;
import ru.briverio.profile.settings.presentation.SettingsFragment;

/**
 * One listener serves three screens; action picks the branch, and the host must be the matching
 * fragment or the cast throws.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final BaseNavigationFragment host_1;

    public ActionClickListener(BaseNavigationFragment baseNavigationFragment, int i) {
        this.action = i;
        this.host_1 = baseNavigationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BaseNavigationFragment baseNavigationFragment = this.host_1;

        switch(i) {
            case 0: {
                SettingsFragment settingsFragment = (SettingsFragment) baseNavigationFragment;
                // Action 0 is the settings screen and only navigates back.
                settingsFragment.getViewModel().getNavigator().navigate(NavigationCommand.Back.INSTANCE);
                return;
            }
            case 1: {
                ReschedulePaymentFragment reschedulePaymentFragment = (ReschedulePaymentFragment) baseNavigationFragment;
                ReschedulePaymentViewModel viewModel = reschedulePaymentFragment.getViewModel();
                // getClass() throws at once on a null view model, before the coroutine is passed
                // on.
                viewModel.getClass();
                // The coroutine is the view model's own reschedulePayment(), launched in its scope.
                viewModel.reschedulePayment();
                return;
            }
            // Any action other than 0 or 1 is treated as the passport recovery screen.
            default: {
                // RegistrationPassportRecoveryFragment is out of the build (registration-kyc), so this kind does nothing yet:
                // RegistrationPassportRecoveryFragment registrationPassportRecoveryFragment = (RegistrationPassportRecoveryFragment) baseNavigationFragment;
                // KProperty<Object>[] properties = RegistrationPassportRecoveryFragment.delegatedProperties;
                // PassportRecoveryViewModel viewModel = registrationPassportRecoveryFragment.getViewModel();
                // // Same early null check as above, here before the next-button coroutine is passed
                // // on.
                // viewModel.getClass();
                // sf.h_2.b(androidx.lifecycle.q0_2.a(viewModel), null, null, new OnNextButtonClickedCoroutine(viewModel, null), 3);
                return;
            }
        }
    }
}
