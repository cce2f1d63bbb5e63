package app.ui.screens;

import Hb.ComposeStateHelper;
import runtime.Composer;

import functions.Function2;
import lang.Unit;

import app.tasks2.UiModifier;

/**
 * Restart lambda that re-runs showButtonBar with the captured modifier and the composer from the
 * first argument. It always uses a flags value of 7.
 */
public final class ModifierContent implements Function2 {
    public final UiModifier modifier;

    public ModifierContent(UiModifier uiModifier, int i) {
        this.modifier = uiModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ButtonBarContent.showButtonBar(this.modifier, (Composer) obj, ComposeStateHelper.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
