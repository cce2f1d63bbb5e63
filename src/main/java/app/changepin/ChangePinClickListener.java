/*
 * Forwards a tap on the change-PIN screen to that screen's view model as a BackAction. The
 * listener keeps the fragment and looks up its view model only when the click happens.
 */
package app.changepin;

import android.view.View;

import fe.m_2;

import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeFragment;
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeViewModel;

public final class ChangePinClickListener implements View.OnClickListener {
    public final ChangePinCodeFragment fragment;

    /**
     * The fragment itself is stored, not its view model, so viewModel.getValue() is read at click
     * time rather than at construction.
     */
    public ChangePinClickListener(ChangePinCodeFragment changePinCodeFragment) {
        this.fragment = changePinCodeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        m_2<Object>[] properties = ChangePinCodeFragment.delegatedProperties;
        ChangePinCodeFragment pinFragment = this.fragment;
        ((ChangePinCodeViewModel) pinFragment.viewModel.getValue()).onAction(ChangePinCodeViewModel.PinAction.BackAction.instance);
    }
}
