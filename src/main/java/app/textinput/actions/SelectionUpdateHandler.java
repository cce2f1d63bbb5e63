/*
 * Handler that applies a requested selection range to a focused text field. Positions that are not
 * original are first mapped through the field's keyboardOptions mapping. A range equal to the
 * current one does nothing. An in-bounds range becomes the new selection through the value-change
 * callback. An out-of-bounds range only switches the selection manager off. It returns true only
 * when the selection was changed.
 */
package app.textinput.actions;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.text.HandleState;

public final class SelectionUpdateHandler implements Function3 {
    public final TextFieldNode textFieldNode;

    public SelectionUpdateHandler(TextFieldNode textFieldNode) {
        this.textFieldNode = textFieldNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int start = (Integer) obj;
        int end = (Integer) obj2;
        boolean isOriginal = (Boolean) obj3;
        TextFieldNode node = this.textFieldNode;
        // Mapping happens before any comparison, so both the equality and the bounds checks use
        // mapped positions.
        if (!isOriginal) {
            start = node.keyboardOptions.map(start);
        }
        if (!isOriginal) {
            end = node.keyboardOptions.map(end);
        }
        boolean isFocused = node.isFocused;
        boolean handled = false;
        if (isFocused) {
            long selection = node.textFieldValue.selection;
            int stable = TextRange.STABLE;
            // Selection packs start in its high 32 bits and end in its low 32 bits; when both
            // match the request, nothing happens and false is returned.
            if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                // Example: for text of length 5, the range 2..5 passes and 0..6 fails; a reversed
                // range such as 4..1 is accepted because min and max are used.
                if (Math.min(start, end) >= 0 && Math.max(start, end) <= node.textFieldValue.annotatedString.text.length()) {
                    // A mapped non-empty range starts selection mode. An original or collapsed
                    // range instead turns the manager off and hides its handles.
                    if (!isOriginal && start != end) {
                        node.layoutCoordinates.startSelection(true);
                    } else {
                        TextFieldSelectionManager manager = node.layoutCoordinates;
                        manager.setActive(false);
                        manager.setHandleMode(HandleState.None);
                    }
                    // The text is reused unchanged; only the selection is replaced.
                    node.inputSession.onValueChange.invoke(new TextFieldValue(node.textFieldValue.annotatedString, TextRangeKt.create(start, end), null));
                    handled = true;
                } else {
                    // Out-of-bounds requests leave the value as it is and return false, but they
                    // still clear the active selection UI.
                    TextFieldSelectionManager manager = node.layoutCoordinates;
                    manager.setActive(false);
                    manager.setHandleMode(HandleState.None);
                }
            }
        }
        return handled;
    }
}
