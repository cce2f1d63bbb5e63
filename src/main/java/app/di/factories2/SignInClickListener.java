/*
 * Handles a click on the sign-in screen by sending a Back navigation command through the navigator
 * of the fragment's view model.
 */
package app.di.factories2;

import android.view.View;
import app.navigation.NavigationCommand;
import kotlin.reflect.KProperty;
import ru.briverio.login.presentation.signIn.SignInFragment;

public final class SignInClickListener implements View.OnClickListener {
    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment signInFragment) {
        fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] kPropertyArr = SignInFragment.bindingDelegates;
        // The view model is looked up at click time, so it must be available whenever the click
        // arrives.
        fragment.getViewModel().navigator.navigate(NavigationCommand.Back.INSTANCE);
    }
}
