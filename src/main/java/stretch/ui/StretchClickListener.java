/*
 * Dispatches clicks for three fragments by action. Action 0 triggers back navigation from a
 * stretch screen through the activity, 1 navigates forward from a payment screen, and any other
 * value navigates back from an email confirmation screen through its view model. The fragment must
 * have the type its action expects, otherwise the cast throws ClassCastException.
 */
package stretch.ui;

import android.view.View;

import app.navigation.NavigationCommand;
import com.effective.payments.presentation.PaymentFragment;
import kotlin.reflect.KProperty;
import ru.briverio.core.common.BaseNavigationFragment;
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationFragment;
import ru.briverio.service.stretch.presentation.StretchFragment;
import androidx.navigation.ActionOnlyNavDirections;

public final class StretchClickListener implements View.OnClickListener {

    public final int action;
    public final BaseNavigationFragment fragment;

    /**
     * Unlike the sibling listeners, this constructor takes the fragment before the action.
     */
    public StretchClickListener(BaseNavigationFragment baseNavigationFragment, int action) {
        this.action = action;
        this.fragment = baseNavigationFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BaseNavigationFragment baseNavigationFragment = this.fragment;
        switch (action) {
            case 0:
                StretchFragment this_stretchErrorEntry = (StretchFragment) baseNavigationFragment;
                KProperty<Object>[] delegates = null;
                // The activity's OnBackPressedDispatcher lets registered back callbacks handle the
                // press, unlike the navigator Back command used in the default branch.
                this_stretchErrorEntry.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                PaymentFragment this_initListeners = (PaymentFragment) baseNavigationFragment;
                KProperty<Object>[] properties = null;
                // The destination is given only by its id, wrapped in ActionOnlyNavDirections.
                this_initListeners.getViewModel().getNavigator().navigate(new NavigationCommand.To(new ActionOnlyNavDirections(2131363738)));
                return;
            default:
                RegistrationEmailConfirmationFragment this$0 = (RegistrationEmailConfirmationFragment) baseNavigationFragment;
                KProperty<Object>[] propertyDelegates = null;
                this$0.getViewModel().getNavigator().navigate(NavigationCommand.Back.INSTANCE);
                return;
        }
    }
}
