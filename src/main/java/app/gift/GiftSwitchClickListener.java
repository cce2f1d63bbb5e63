/*
 * Shared click listener for two screens, chosen by kind. Kind 0 treats the target as the gift
 * message screen and navigates its view model to ShareState. Any other kind treats it as the
 * registration screen and calls nextClick on its view model.
 */
package app.gift;

import android.view.View;

import ru.briverio.core.common.BaseNavigationFragment;
import ru.briverio.login.presentation.signUp.registration.RegistrationFragment;
import ru.briverio.service.gift.presentation.GiftMessageFragment;
import ru.briverio.service.gift.presentation.GiftViewModel;

public final class GiftSwitchClickListener implements View.OnClickListener {
    public final BaseNavigationFragment target;

    /**
     * The fragment is cast only on click, so a kind that does not match the fragment passed in
     * throws ClassCastException at that point.
     */
    public GiftSwitchClickListener(BaseNavigationFragment baseNavigationFragment, int kind) {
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
                GiftMessageFragment messageFragment = (GiftMessageFragment) baseNavigationFragment;
                messageFragment.getViewModel().navigateTo(GiftViewModel.GiftNavigationState.ShareState.INSTANCE);
                return;
            default:
                RegistrationFragment registrationFragment = (RegistrationFragment) baseNavigationFragment;
                registrationFragment.getViewModel().nextClick();
                return;
        }
    }
}
