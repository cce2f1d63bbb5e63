package app.ui.screens;

import Hb.ComposeStateHelper;
import runtime.Composer;

import functions.Function0;
import functions.Function2;
import lang.Unit;

import app.tasks2.UiModifier;

/**
 * Restart lambda for PhoneField. It sets the lowest bit of changed and passes defaults through
 * untouched.
 */
public final class TextContent implements Function2 {
    public final String text;
    public final UiModifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public TextContent(String str, UiModifier uiModifier, Function0 function0, int i, int i2) {
        this.text = str;
        this.modifier = uiModifier;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhoneFieldKt.PhoneField(this.text, this.modifier, this.onClick, (Composer) obj, ComposeStateHelper.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
