package app.textfield;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;

import drawing.DrawInvalidation;

import input.TextFieldValue;

import app.mapping.LayoutConstants;
import mapping.RangePacker;

import functions.Function0;

import base.Unit;

public final class SelectAllAction implements Function0 {
    public final int $kind;
    public final Object $this_with;

    public SelectAllAction(int kind, Object target) {
        this.$kind = kind;
        this.$this_with = target;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                TextFieldViewState textFieldViewState = (TextFieldViewState) this.$this_with;
                // Selects the whole text from 0 to its length; empty text gives the collapsed
                // range 0..0.
                TextFieldValue newValue = TextFieldViewState.createValue(textFieldViewState.currentValue().annotatedText, RangePacker.pack(0, textFieldViewState.currentValue().annotatedText.text.length()));
                // The value goes out through onValueChange first, and then menuRange and oldValue
                // take the same selection, so all three agree.
                textFieldViewState.onValueChange.invoke(newValue);
                long selection = newValue.selection;
                textFieldViewState.menuRange = new LayoutConstants(selection);
                textFieldViewState.oldValue = TextFieldValue.copyOf(textFieldViewState.oldValue, null, selection, 5);
                textFieldViewState.updateToolbar(true);
                return Unit.INSTANCE;
            default:
                LazyLayoutItemAnimator.a_2 displayingNode = ((LazyLayoutItemAnimator) this.$this_with).j;
                // Without a displaying node there is nothing to redraw.
                if (displayingNode != null) {
                    DrawInvalidation.invalidate(displayingNode);
                }
                return Unit.INSTANCE;
        }
    }
}
