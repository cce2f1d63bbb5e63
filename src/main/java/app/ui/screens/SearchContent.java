package app.ui.screens;

import androidx.compose.ui.platform.X1_2;

import runtime.Composer;
import runtime.ValueState;

import functions.Function2;
import composition.ComposableLambdaFactory;
import focus.FocusController;
import lang.Unit;

import app.navigation.core.Crossfades;

/**
 * Crossfades on the inverse of visibility. A false visibility passes true to SearchToggleContent,
 * which draws the search icon; true draws the clear icon.
 */
public final class SearchContent implements Function2 {
    public final ValueState visibility;
    public final X1_2 focusManager;
    public final FocusController state;

    public SearchContent(ValueState valueState, X1_2 x1_2, FocusController focusController) {
        this.visibility = valueState;
        this.focusManager = x1_2;
        this.state = focusController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips to the group end when bits 0–1 of the flags equal 2.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Crossfades.crossfade(!((Boolean) this.visibility.getValue()), null, null, null, ComposableLambdaFactory.composableLambda(-1071052535, new SearchToggleContent(this.focusManager, this.state), composer), composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
