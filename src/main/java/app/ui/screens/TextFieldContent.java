/*
 * Restart lambda for SearchBar that records the text, change callback, modifier and both masks of
 * one call, and calls SearchBar again with the composer it is given.
 */
package app.ui.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class TextFieldContent implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public TextFieldContent(String str, Function1 function1, Modifier uiModifier, int i, int i2) {
        this.text = str;
        this.onTextChange = function1;
        this.modifier = uiModifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The defaults mask is passed unchanged, so the same parameters stay on their defaults.
        // Only changed is ORed with 1, so a stored 4 becomes updateChangedFlags(5).
        SearchBarKt.SearchBar(this.text, this.onTextChange, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
