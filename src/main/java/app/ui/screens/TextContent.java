/*
 * Restart lambda for PhoneField. It stores the text, modifier, click callback, changed mask and
 * defaults mask of one call, and replays the call with the composer it receives.
 */
package app.ui.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class TextContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public TextContent(String str, Modifier uiModifier, Function0 function0, int i, int i2) {
        this.text = str;
        this.modifier = uiModifier;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed gets 1 ORed in before updateChangedFlags, while defaults passes through as it
        // is; for changed = 2 the call gets updateChangedFlags(3).
        PhoneFieldKt.PhoneField(this.text, this.modifier, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
