/*
 * Runs one of several actions on a stored object, chosen by a fixed index. Index 0 runs a
 * callback, 1 builds a pin-code view model for a fragment, 2 sends a verifying fragment's
 * navigator back, and any other index returns the object. The index and target are set together in
 * the constructor and must agree, because each case casts the target to the type it expects.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import ru.briverio.core.common.BaseFragment;
import app.navigation.NavigationCommand;
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingFragment;
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingViewModel;
import androidx.compose.ui.text.style.TextForegroundStyle;
import ru.briverio.login.presentation.pincode.PinCodeFragment;
import ru.briverio.login.presentation.pincode.PinCodeViewModel;

public final class FragmentThunk implements Function0 {
    public final int index;
    public final Object target;

    public FragmentThunk(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object obj = this.target;
        // An index whose case does not match the target's runtime type fails with
        // ClassCastException at that case's cast.
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                PinCodeFragment fragment = (PinCodeFragment) obj;
                ViewModelProvider.Factory viewModelFactory = fragment.getViewModelFactory();
                // A new ViewModelProvider is built on each call, scoped to the fragment and using
                // its factory. get returns the instance already held for that scope when one
                // exists.
                return new ViewModelProvider(fragment, viewModelFactory).get(PinCodeViewModel.class);
            case 2:
                B2pVerifyingFragment b2pVerifyingFragment = (B2pVerifyingFragment) obj;
                // Sends the Back command through the view model's navigator and returns Unit,
                // since the caller only needs the side effect.
                b2pVerifyingFragment.getViewModel().getNavigator().navigate(NavigationCommand.Back.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The default case casts to TextForegroundStyle and returns the same object unchanged.
                return (TextForegroundStyle) obj;
        }
    }
}
