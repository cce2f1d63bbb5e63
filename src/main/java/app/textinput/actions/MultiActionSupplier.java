/*
 * Zero-argument callback whose action depends on kind: copying a text field's selection, sending
 * the profile screen to the login activity, or creating a scroller for the city list. Each branch
 * casts owner to the type it expects, and the branches return Boolean, Unit or a scroller.
 */
package app.textinput.actions;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

import app.navigation.Destination;
import app.navigation.NavigationCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.briverio.profile.main.presentation.ProfileFragment;

import selectCity.SelectCityFragment;

/**
 * kind picks the action, the owner type and the return type: 0 takes a text field's decorator
 * node, 1 a ProfileFragment, anything else a SelectCityFragment.
 */
public final class MultiActionSupplier implements Function0 {
    public final int kind;
    public final Object owner;

    public MultiActionSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    ((TextFieldDecoratorModifierNode) owner).getTextFieldSelectionState().copy(true);
                    // Boolean.TRUE reports the copy action as handled to the caller.
                    return Boolean.TRUE;
                }
            case 1:
                {
                    ProfileFragment profileFragment = (ProfileFragment) owner;
                    // Navigation goes through the view model's navigator as a ScreenNavigation
                    // command instead of starting the login activity directly.
                    profileFragment.getViewModel$app().getNavigator().navigate(new NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Fragment fragment = (SelectCityFragment) owner;
                    SelectCityFragment.Companion companion = SelectCityFragment.Companion;
                    // requireContext() throws IllegalStateException when the fragment is not
                    // attached, so this branch must run while it is.
                    Context context = fragment.requireContext();
                    // A new scroller is built on every call.
                    return new SelectCityFragment.SmartSmoothScroller(context);
                }
        }
    }
}
