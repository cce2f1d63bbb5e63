/*
 * Two-mode action chosen by kind. Kind 0 selects a text field's whole text. It builds a value
 * spanning 0 to the text length, reports it through onValueChange, records that range as the menu
 * range and in oldValue's selection, and then calls updateToolbar with true. Other kinds
 * invalidate drawing for the node read from the animator, and only when that node is not null.
 */
package app.textfield;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;

import androidx.compose.ui.node.DrawModifierNodeKt;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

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
                TextFieldValue newValue = TextFieldViewState.createValue(textFieldViewState.currentValue().annotatedText, TextRangeKt.pack(0, textFieldViewState.currentValue().annotatedText.text.length()));
                textFieldViewState.onValueChange.invoke(newValue);
                long selection = newValue.selection;
                textFieldViewState.menuRange = new TextRange(selection);
                // oldValue takes the same selection through copyOf with a null text argument, so
                // it matches the value just reported.
                textFieldViewState.oldValue = TextFieldValue.copyOf(textFieldViewState.oldValue, null, selection, 5);
                textFieldViewState.updateToolbar(true);
                return Unit.INSTANCE;
            default:
                LazyLayoutItemAnimator.a_2 displayingNode = ((LazyLayoutItemAnimator) this.$this_with).j;
                if (displayingNode != null) {
                    DrawModifierNodeKt.invalidate(displayingNode);
                }
                return Unit.INSTANCE;
        }
    }
}
