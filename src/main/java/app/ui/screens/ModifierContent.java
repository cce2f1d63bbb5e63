/*
 * Restart lambda that calls showButtonBar again with the stored modifier and the composer it
 * receives. The changed mask is always built from the fixed value 7, not from any captured mask.
 */
package app.ui.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ModifierContent implements Function2 {
    public final Modifier modifier;

    public ModifierContent(Modifier uiModifier, int i) {
        this.modifier = uiModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ButtonBarContent.showButtonBar(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
