/*
 * Composable lambda that crossfades between a search icon and a clear icon according to a boolean
 * state. It hands the keyboard controller and focus manager to SearchToggleContent so that the
 * clear icon can dismiss input.
 */
package app.ui.screens;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;

import androidx.compose.animation.CrossfadeKt;

/**
 * CrossfadeKt on the inverse of visibility. A false visibility passes true to SearchToggleContent,
 * which draws the search icon; true draws the clear icon.
 */
public final class SearchContent implements Function2 {
    /**
     * Read inside the composable body, so the crossfade target follows its current value each time
     * this lambda runs.
     */
    public final State visibility;
    public final SoftwareKeyboardController focusManager;
    public final FocusManager state;

    public SearchContent(State valueState, SoftwareKeyboardController x1_2, FocusManager focusController) {
        this.visibility = valueState;
        this.focusManager = x1_2;
        this.state = focusController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Same skip rule as the other lambdas here: when the low two bits of the mask are 2, a
        // skipping composer jumps to the group end.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            CrossfadeKt.Crossfade(!((Boolean) this.visibility.getValue()), null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1071052535, true, new SearchToggleContent(this.focusManager, this.state), composer, 54), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
