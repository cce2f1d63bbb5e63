/*
 * Click listener shared by two hosts, with targetNode choosing between them. For 0 the host is a
 * SettingsFragment and the click navigates to a fixed action id. For any other value the host is a
 * ReschedulePaymentFragment and the click opens a message dialog.
 */
package app.settings;

import android.view.View;

import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment;
import kotlin.reflect.KProperty;
import app.navigation.NavigationCommand;

import ru.briverio.core.common.AnalyticsOpenFragment;
import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.profile.settings.presentation.SettingsFragment;

public final class ReschedulePaymentClickListener implements View.OnClickListener {
    public final AnalyticsOpenFragment type;
    public final int targetNode;

    public ReschedulePaymentClickListener(AnalyticsOpenFragment analyticsOpenFragment, int i) {
        this.targetNode = i;
        this.type = analyticsOpenFragment;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsOpenFragment analyticsOpenFragment = this.type;
        // The cast in each branch must match the host passed in; a mismatched pair throws
        // ClassCastException on the first click.
        switch(this.targetNode) {
            case 0: {
                SettingsFragment settingsFragment = (SettingsFragment) analyticsOpenFragment;
                settingsFragment.getViewModel().getNavigator().navigate(new NavigationCommand.To(new androidx.navigation.ActionOnlyNavDirections(2131362105)));
                return;
            }
            default: {
                ReschedulePaymentFragment reschedulePaymentFragment = (ReschedulePaymentFragment) analyticsOpenFragment;
                // Three of the dialog arguments are resource strings read at click time; the two
                // nulls are passed through unchanged.
                ExtensionsKt.showMessageDialog(reschedulePaymentFragment, reschedulePaymentFragment.getString(2132018539), reschedulePaymentFragment.getString(2132017375), null, reschedulePaymentFragment.getString(2132018256), null);
                return;
            }
        }
    }
}
