package app.textfield;

import Hb.ComposeStateHelper;

import runtime.Composer;

import functions.Function2;

import base.Unit;

import styling.FieldStyle;

public final class TextFieldContentAction implements Function2 {
    public final boolean $enabled;
    public final int $$changed;
    public final FieldStyle $style;
    public final TextFieldViewState $viewState;

    public TextFieldContentAction(boolean enabled, FieldStyle style, TextFieldViewState textFieldViewState, int changed) {
        this.$enabled = enabled;
        this.$style = style;
        this.$viewState = textFieldViewState;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;
        // Re-runs render with the values captured at construction, with bit 0 forced on in the
        // changed mask; the incoming changed argument is not used.
        TextFieldSelectionUi.render(this.$enabled, this.$style, this.$viewState, composer, ComposeStateHelper.changedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
