/*
 * One click listener class serves three screens: the index given at construction picks the branch,
 * and the branch decides what type the untyped target is cast to. Index 0 passes the tap to a
 * KeyboardView's listener as an action. Index 1 sends a new NavigationCommand.BackTo from the
 * e-PIN change success screen. Any other index sends the shared NavigationCommand.Back from the
 * phone payment SMS confirmation screen.
 */
package app.keyboard.clicks;

import android.view.View;

import kotlin.reflect.KProperty;
import app.navigation.NavigationCommand;
import payphone.confirm.nav.PayPhoneViewModel;
import ru.briverio.pinkeyboard.KeyboardView;
import ru.briverio.service.phone.presentation.sms.SmsConfirmationPayPhoneFragment;
import ru.briverio.service.virtualCard.presentation.ePin.ChangeEPinSuccessFragment;
import ru.briverio.service.virtualCard.presentation.ePin.EPinViewModel;

public final class FragmentClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // A target whose type does not match the index fails with ClassCastException only when the
        // view is clicked, not when the listener is built.
        switch (this.index) {
            case 0:
                final KeyboardView keyboardView = (KeyboardView) this.target;
                KeyboardView.Listener listener = keyboardView.listener;
                // With no listener set on the keyboard, the tap is dropped without any effect.
                if (listener != null) {
                    listener.onAction();
                    return;
                }
                return;

            case 1:
                ChangeEPinSuccessFragment changeEPinSuccessFragment = (ChangeEPinSuccessFragment) this.target;
                changeEPinSuccessFragment.getViewModel().getNavigator().navigate(new NavigationCommand.BackTo());
                return;

            default:
                SmsConfirmationPayPhoneFragment smsConfirmationPayPhoneFragment = (SmsConfirmationPayPhoneFragment) this.target;
                smsConfirmationPayPhoneFragment.getPayPhoneViewModel().getNavigator().navigate(NavigationCommand.Back.INSTANCE);
                return;
        }
    }

    /**
     * i and obj must agree: 0 needs a KeyboardView, 1 a ChangeEPinSuccessFragment, and any other
     * value a SmsConfirmationPayPhoneFragment.
     */
    public FragmentClickListener(int i, final Object obj) {
        this.index = i;
        this.target = obj;
    }
}
