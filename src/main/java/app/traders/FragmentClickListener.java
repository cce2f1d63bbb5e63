package app.traders;

import android.view.View;
import app.navigation.Destination;
import app.navigation.NavigationCommand;
import app.promo.PromoViewModel;
import oldpassword.SignInOldPasswordViewModel;
import ru.briverio.login.presentation.signIn.oldpass.SignInOldPasswordFragment;
import ru.briverio.shops.presentation.promo.PromoTraderInfoBottomSheetFragment;

/**
 * The owner's type must match the variant: 0 is TradersListFragment, 1 is
 * SignInOldPasswordFragment, and any other is PromoTraderInfoBottomSheetFragment. Otherwise the
 * cast throws.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final androidx.fragment.app.j_2 owner;

    public FragmentClickListener(int size, androidx.fragment.app.j_2 owner) {
        this.variant = size;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                TradersListFragment tradersFragment = (TradersListFragment) this.owner;
                TradersListFragment.Companion companion = TradersListFragment.Companion;
                // From the traders list, the click opens the login activity.
                tradersFragment.getViewModel().navigator.navigate(new NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY));
                return;
            case 1:
                SignInOldPasswordFragment signInFragment = (SignInOldPasswordFragment) this.owner;
                fe.m_2<Object>[] bindingDelegates = SignInOldPasswordFragment.bindingDelegates;
                ((SignInOldPasswordViewModel) signInFragment.viewModel.getValue()).navigator.navigate(new NavigationCommand.To(new w4.a_2(2131362108)));
                return;
            default:
                PromoTraderInfoBottomSheetFragment promoFragment = (PromoTraderInfoBottomSheetFragment) this.owner;
                fe.m_2<Object>[] kPropertyArr = PromoTraderInfoBottomSheetFragment.delegatedProperties;
                ((PromoViewModel) promoFragment.viewModel.getValue()).navigator.navigate(NavigationCommand.Back.INSTANCE);
                return;
        }
    }
}
