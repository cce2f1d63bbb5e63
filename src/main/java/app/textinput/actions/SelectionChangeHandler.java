/*
 * Handler that inserts an AnnotatedString into a focused text field in place of its current
 * selection. With an active input session, it runs finish-composing and commit-text commands
 * through the edit processor. It then pushes the result to the session and to the value-change
 * callback. Without a session, it splices the text into the current value and puts the cursor
 * right after it. It returns false when the field is not focused and true otherwise.
 */
package app.textinput.actions;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import app.otp.resend.StateCollector;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.text.input.TextFieldValue;

import editor.SettingsEditor;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import androidx.compose.foundation.text.LegacyTextFieldState;

public final class SelectionChangeHandler implements Function1 {
    public final TextFieldNode textFieldNode;
    public final SettingsEditor settingsEditor;

    public SelectionChangeHandler(TextFieldNode textFieldNode, SettingsEditor settingsEditor) {
        this.textFieldNode = textFieldNode;
        this.settingsEditor = settingsEditor;
    }

    @Override
    public final Object invoke(Object obj) {
        AnnotatedString it = (AnnotatedString) obj;
        TextFieldNode node = this.textFieldNode;
        boolean isFocused = node.isFocused;
        boolean handled = false;
        if (isFocused) {
            TextInputSession session = node.inputSession.session;
            if (session != null) {
                // Finishing composition first fixes any composing region before the text is
                // committed; the 1 puts the cursor just after the committed text.
                List editCommands = CollectionsKt.listOf(new EditCommand[]{new FinishComposingTextCommand(), new CommitTextCommand(it, 1)});
                LegacyTextFieldState editingState = node.inputSession;
                EditProcessor editCommandRunner = editingState.commandRunner;
                StateCollector stateCollector = editingState.onValueChange;
                TextFieldValue value = editCommandRunner.apply(editCommands);
                // The session learns the new value, passed with no old value, before the field's
                // callback sees it, so the platform input state and the field stay in step.
                session.updateState(null, value);
                stateCollector.invoke(value);
            } else {
                TextFieldValue textFieldValue = node.textFieldValue;
                String beforeText = textFieldValue.annotatedString.text;
                long selection = textFieldValue.selection;
                int stable = TextRange.STABLE;
                // Selection start is packed in the high 32 bits, end in the low 32 bits
                String newText = StringsKt.replaceRange(beforeText, (int) (selection >> 32), (int) (selection & 0xffffffffL), it).toString();
                int start = (int) (node.textFieldValue.selection >> 32);
                // Continuing the example, the start is 1 and the inserted length is 2, so the
                // cursor goes to 3, right after "XY".
                int cursor = it.text.length() + start;
                long newSelection = TextRangeKt.create(cursor, cursor);
                // A collapsed range at the cursor is built, so no text remains selected after the
                // insert.
                node.inputSession.onValueChange.invoke(new TextFieldValue(4, newSelection, newText));
            }
            handled = true;
        }
        return handled;
    }
}
