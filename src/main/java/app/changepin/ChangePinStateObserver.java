/*
 * Redraws the PIN keyboard screen for each change-PIN state. It takes the incoming state, picks a
 * branch by its concrete type, and sets the keyboard's loading flag, the title and the subtitle
 * through the fragment's binding. Every branch except LoadingState turns loading off. The title
 * shows the state's message for FailedState and ErrorState and is cleared in every other branch. A
 * state of any type not handled here throws Kd.k_2.
 */
package app.changepin;

import Kd.x_2;

import fe.m_2;

import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeFragment;
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeViewModel;

import app.profile.binding.PinKeyboardBinding;

public final class ChangePinStateObserver implements Yd.l_2 {
    public final ChangePinCodeFragment fragment;

    public ChangePinStateObserver(ChangePinCodeFragment changePinCodeFragment) {
        this.fragment = changePinCodeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        ChangePinCodeViewModel.PinState state = (ChangePinCodeViewModel.PinState) value;
        m_2<Object>[] properties = ChangePinCodeFragment.delegatedProperties;
        boolean isIdle = state instanceof ChangePinCodeViewModel.PinState.IdleState;
        ChangePinCodeFragment changePinCodeFragment = this.fragment;
        // IdleState and FailedState share subtitle resource 2132017708. A failed attempt therefore
        // keeps the same prompt and only adds its message as the title.
        if (isIdle) {
            PinKeyboardBinding binding = changePinCodeFragment.getBinding();
            binding.keyboardView.setLoading(false);
            binding.titleText.setText("");
            binding.subtitleText.setText(changePinCodeFragment.getString(2132017708));
        } else if (state instanceof ChangePinCodeViewModel.PinState.FailedState) {
            String message = ((ChangePinCodeViewModel.PinState.FailedState) state).message;
            PinKeyboardBinding binding2 = changePinCodeFragment.getBinding();
            binding2.keyboardView.setLoading(false);
            binding2.titleText.setText(message);
            binding2.subtitleText.setText(changePinCodeFragment.getString(2132017708));
        } else if (state instanceof ChangePinCodeViewModel.PinState.EnterNewPinState) {
            PinKeyboardBinding binding3 = changePinCodeFragment.getBinding();
            binding3.keyboardView.setLoading(false);
            binding3.titleText.setText("");
            binding3.subtitleText.setText(changePinCodeFragment.getString(2132017521));
        } else if (state instanceof ChangePinCodeViewModel.PinState.ErrorState) {
            String errorMessage = ((ChangePinCodeViewModel.PinState.ErrorState) state).message;
            PinKeyboardBinding binding4 = changePinCodeFragment.getBinding();
            binding4.keyboardView.setLoading(false);
            binding4.titleText.setText(errorMessage);
            binding4.subtitleText.setText(changePinCodeFragment.getString(2132017521));
        } else if (state instanceof ChangePinCodeViewModel.PinState.SuccessState) {
            PinKeyboardBinding binding5 = changePinCodeFragment.getBinding();
            binding5.keyboardView.setLoading(false);
            binding5.titleText.setText("");
            binding5.subtitleText.setText(changePinCodeFragment.getString(2132017706));
        } else {
            // LoadingState is the only other type accepted. It turns loading on and clears the
            // title, but leaves the subtitle as the previous state set it.
            if (!(state instanceof ChangePinCodeViewModel.PinState.LoadingState)) {
                throw new Kd.k_2(0);
            }
            PinKeyboardBinding binding6 = changePinCodeFragment.getBinding();
            binding6.keyboardView.setLoading(true);
            binding6.titleText.setText("");
        }
        return x_2.a;
    }
}
