/*
 * A shared click listener whose kind, fixed at construction, chooses the action. Kind 0 runs a
 * stored Function0. Any other kind treats the target as the sign-up fragment and sends a Back
 * navigation command through its view model's navigator.
 */
package app.listeners2;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import app.navigation.NavigationCommand;
import ru.briverio.core.views.ErrorStateView;
import ru.briverio.login.presentation.signUp.SignUpFragment;
import ru.briverio.login.presentation.signUp.SignUpViewModel;

public final class ClickHandler implements View.OnClickListener {

    // Selects which of the shared click actions runs.
    public final int kind;
    /**
     * Its type must fit kind, a Function0 for 0 and a SignUpFragment otherwise, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 expects an Function0 action and runs it on every click.
                Function0 action = (Function0) target;
                // Only forces ErrorStateView to be initialized.
                int stability = ErrorStateView.STABILITY;
                action.invoke();
                return;
            default:
                // Negative kinds and kinds above 0 all take this branch.
                SignUpFragment fragment = (SignUpFragment) target;
                KProperty<Object>[] properties = SignUpFragment.bindingProperties;
                ((SignUpViewModel) fragment.viewModel.getValue()).navigator.navigate(NavigationCommand.Back.INSTANCE);
                return;
        }
    }
}
