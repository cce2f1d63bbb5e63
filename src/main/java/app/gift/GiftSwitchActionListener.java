/*
 * Shared click listener for three screens, chosen by kind. Kind 0 navigates back from the gift
 * link success screen, and kind 1 shows an alert dialog on the recovery new-phone screen. Any
 * other kind logs and opens the set-PIN step from the virtual card screen. The target is stored as
 * a BaseNavigationFragment and cast to its screen type only on click, so kind must agree with the
 * fragment passed in.
 */
package app.gift;

import android.view.View;

import app.navigation.NavigationCommand;
import app.virtualcard.ui.ToCreateSetPinAction;

import fe.m_2;

import ru.briverio.core.common.BaseNavigationFragment;
import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment;
import ru.briverio.service.gift.presentation.GiftLinkSuccessFragment;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel;
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment;

public final class GiftSwitchActionListener implements View.OnClickListener {
    public final BaseNavigationFragment target;

    public GiftSwitchActionListener(BaseNavigationFragment baseNavigationFragment, int kind) {
        this.kind = kind;
        this.target = baseNavigationFragment;
    }

    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        BaseNavigationFragment baseNavigationFragment = this.target;
        switch (kind) {
            case 0:
                ((GiftEmptyStateSheet) ((GiftLinkSuccessFragment) baseNavigationFragment).viewModel.getValue()).getNavigator().navigate(NavigationCommand.Back.INSTANCE);
                return;
            case 1:
                RecoveryNewPhoneFragment recoveryFragment = (RecoveryNewPhoneFragment) baseNavigationFragment;
                m_2<Object>[] properties = RecoveryNewPhoneFragment.PROPERTIES;
                // Title and message come from two string resources. ViewModelLambda kind 1 wraps
                // the fragment, and the two nulls and 44 go to showAlertDialogFragment as they
                // stand.
                ExtensionsKt.showAlertDialogFragment(recoveryFragment, recoveryFragment.getString(2132017554), recoveryFragment.getString(2132018265), null, null, new ViewModelLambda(recoveryFragment, 1), 44);
                return;
            default:
                VirtualCardMainFragment cardFragment = (VirtualCardMainFragment) baseNavigationFragment;
                m_2<Object>[] bindingProperties = VirtualCardMainFragment.BINDING_PROPERTIES;
                CreateVirtualCardViewModel viewModel = cardFragment.getViewModel();
                viewModel.getClass();
                Zo.a_2.a.b("onChangeEPinClicked");
                viewModel.navigator.navigate(new NavigationCommand.To(new ToCreateSetPinAction(true)));
                return;
        }
    }
}
