/*
 * Click listener for two screens that leaves or closes the current one, chosen by action, and
 * holds the fragment it acts on.
 */
package stretch.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import app.navigation.NavigationCommand;
import tormezo.PeldeBexDialog;
import kotlin.reflect.KProperty;
import ru.briverio.service.stretch.presentation.StretchOnboardingFragment;

/**
 * Action 0 expects a StretchOnboardingFragment and navigates back through its view model. Any
 * other value expects a PeldeBexDialog. A mismatched fragment throws ClassCastException.
 */
public final class StretchOnboardingClickListener implements View.OnClickListener {

    public final int action;
    public final Fragment fragment;

    public StretchOnboardingClickListener(int action, Fragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                StretchOnboardingFragment this$0 = (StretchOnboardingFragment) fragment;
                KProperty<Object>[] delegates = null;
                // Unlike action 0 of OnboardingClickListener, this back navigation leaves the
                // first_stretch preference untouched and uses the view model's navigator rather
                // than the activity dispatcher.
                this$0.getViewModel().getNavigator().navigate(NavigationCommand.Back.INSTANCE);
                return;
            default:
                PeldeBexDialog this$02 = (PeldeBexDialog) fragment;
                // The dialog is only dismissed; no navigation command is sent.
                this$02.dismiss();
                return;
        }
    }
}
