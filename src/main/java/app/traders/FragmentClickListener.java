/*
 * A click listener that navigates from one of three fragments, chosen by variant. 0 sends a
 * TradersListFragment to the login activity screen. 1 follows an action-only navigation direction
 * from SignInOldPasswordFragment. Any other value navigates back from
 * PromoTraderInfoBottomSheetFragment. Every branch goes through its own view model's navigator, so
 * the fragment performs no navigation itself.
 */
package app.traders;

import android.view.View;
import app.navigation.Destination;
import app.navigation.NavigationCommand;
import app.promo.PromoViewModel;
import oldpassword.SignInOldPasswordViewModel;
import ru.briverio.login.presentation.signIn.oldpass.SignInOldPasswordFragment;
import ru.briverio.shops.presentation.promo.PromoTraderInfoBottomSheetFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final androidx.fragment.app.Fragment owner;

    public FragmentClickListener(int size, androidx.fragment.app.Fragment owner) {
        this.variant = size;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The owner must be the fragment type for its variant, otherwise the cast throws
                // ClassCastException.
                TradersListFragment tradersFragment = (TradersListFragment) this.owner;
                TradersListFragment.Companion companion = TradersListFragment.Companion;
                tradersFragment.getViewModel().getNavigator().navigate(new NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY));
                return;
            case 1:
                SignInOldPasswordFragment signInFragment = (SignInOldPasswordFragment) this.owner;
                // ActionOnlyNavDirections carries only the fixed action ID and no arguments.
                signInFragment.getViewModel$app().getNavigator().navigate(new NavigationCommand.To(new androidx.navigation.ActionOnlyNavDirections(2131362108)));
                return;
            default:
                PromoTraderInfoBottomSheetFragment promoFragment = (PromoTraderInfoBottomSheetFragment) this.owner;
                // getViewModel() returns a holder here, and its getValue() yields the view model
                // whose navigator is used.
                promoFragment.getViewModel().getValue().getNavigator().navigate(NavigationCommand.Back.INSTANCE);
                return;
        }
    }
}
