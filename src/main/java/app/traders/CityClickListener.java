/*
 * A click listener shared by two fragments and selected by variant. 0 switches a
 * TradersListFragment's TraderStoresViewModel to the CITIES screen. Any other value navigates a
 * CreateVirtualCardGetAddressFragment back and then hides its keyboard and hint.
 */
package app.traders;

import android.view.View;
import app.navigation.NavigationCommand;
import ru.briverio.core.common.BaseFragment;
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressFragment;
import ru.briverio.shops.presentation.TraderStoresViewModel;

public final class CityClickListener implements View.OnClickListener {
    public final int variant;
    public final BaseFragment fragment;

    public CityClickListener(BaseFragment fragment, int size) {
        this.variant = size;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The fragment must match the variant, or this cast throws ClassCastException.
                TradersListFragment tradersFragment = (TradersListFragment) this.fragment;
                ((TraderStoresViewModel) tradersFragment.getSecondLazy().getValue()).getScreen().setValue(TraderStoresViewModel.Screen.CITIES);
                return;
            default:
                CreateVirtualCardGetAddressFragment addressFragment = (CreateVirtualCardGetAddressFragment) this.fragment;
                addressFragment.getViewModel().getNavigator().navigate(NavigationCommand.Back.INSTANCE);
                // This runs after the Back command is sent, on the same fragment instance.
                addressFragment.hideKeyboardAndHint();
                return;
        }
    }
}
