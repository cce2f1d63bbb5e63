/*
 * Receives a Boolean outcome of a PIN check and moves the change-PIN view model to its next state.
 * On true it stores the message as the current PIN and asks for a new one. On false it sets a
 * FailedState whose text comes from a resolved string resource.
 */
package app.changepin;

import Kd.x_2;

import androidx.lifecycle.LiveData;

import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeViewModel;

public final class ChangePinSaveAction implements Yd.l_2 {
    public final String message;
    public final ChangePinCodeViewModel viewModel;

    public ChangePinSaveAction(ChangePinCodeViewModel changePinCodeViewModel, String message) {
        this.viewModel = changePinCodeViewModel;
        this.message = message;
    }

    @Override
    public final Object invoke(Object value) {
        // A null value throws NullPointerException on unboxing. A non-Boolean value throws
        // ClassCastException.
        boolean booleanValue = ((Boolean) value).booleanValue();
        ChangePinCodeViewModel changePinCodeViewModel = this.viewModel;
        LiveData liveData = changePinCodeViewModel.state;
        ChangePinCodeViewModel.PinState newState;
        if (booleanValue) {
            // currentPin is written before the new state is handed to state through j.
            changePinCodeViewModel.currentPin = this.message;
            newState = ChangePinCodeViewModel.PinState.EnterNewPinState.instance;
        } else {
            newState = new ChangePinCodeViewModel.PinState.FailedState(changePinCodeViewModel.stringResolver.getString(2132017719));
        }
        liveData.j(newState);
        return x_2.a;
    }
}
