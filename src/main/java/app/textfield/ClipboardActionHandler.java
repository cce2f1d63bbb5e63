/*
 * Builds a text field's context menu into an ActionScope when invoked with that scope and an
 * Android Context. It reads whether the field is editable, the displayed text and the menu's
 * selection range, and maps that range through the field's offset mapping. It then either lets a
 * CapabilityKey context menu show its own items on API 28+ or falls back to the standard
 * ContextMenuBuilder items. In both paths, text-processing items are appended once both text and a
 * mapped range exist.
 */
package app.textfield;

import contextmenu.ActionScope;

import androidx.compose.runtime.CompositionLocal;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;

import coroutines.CoroutineScope;

import androidx.compose.ui.text.input.OffsetMapping;

import textactions.TextProcessingItems;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ClipboardActionHandler implements Function2 {
    public final CoroutineScope scope;
    public final TextFieldViewState state;

    public ClipboardActionHandler(TextFieldViewState textFieldViewState, CoroutineScope coroutineScope) {
        this.state = textFieldViewState;
        this.scope = coroutineScope;
    }

    private Unit buildMenu(ActionScope actionScope, Context context) {
        TextRange layoutConstants;
        boolean booleanValue = ((Boolean) this.state.editable.getValue()).booleanValue();
        AnnotatedString annotatedString = this.state.displayedText();
        String text = annotatedString != null ? annotatedString.text : null;
        TextRange menuRange = this.state.menuRange;
        if (menuRange != null) {
            OffsetMapping offsetMapping = this.state.offsetMapping;
            // TextRange packs the start in the high 32 bits and the end in the low 32 bits. For
            // example, start 3 and end 7 unpack to 3 and 7 before each is mapped to its
            // transformed offset.
            long packedRange = menuRange.packedValue;
            long rangeStart = packedRange >> 32;
            int rangeEnd = (int) (packedRange & 4294967295L);
            int start = offsetMapping.map((int) rangeStart);
            int end = offsetMapping.map(rangeEnd);
            layoutConstants = new TextRange(TextRangeKt.pack(start, end));
        } else {
            layoutConstants = null;
        }
        ServiceDetailsView2 serviceDetailsView2 = this.state.contextMenu;
        ContextMenuBuilder contextMenuBuilder = new ContextMenuBuilder(this.state, this.scope, context);
        CompositionLocal local = TextFieldLocals.LOCAL;
        // The custom menu needs every condition to hold: null text, no range or a menu that is not
        // a CapabilityKey falls back to the builder. On this path the builder is not invoked
        // directly but handed to showMenu.
        if (Build.VERSION.SDK_INT >= 28 && text != null && layoutConstants != null && serviceDetailsView2 != null && serviceDetailsView2 instanceof CapabilityKey) {
            ((CapabilityKey) serviceDetailsView2).showMenu(actionScope, text, layoutConstants.packedValue, contextMenuBuilder);
            TextProcessingItems.addItems(actionScope, context, booleanValue, text, layoutConstants.packedValue);
        } else {
            contextMenuBuilder.invoke(actionScope);
            // Without text or a range, only the standard items appear and no text-processing
            // entries are added.
            if (text != null && layoutConstants != null) {
                TextProcessingItems.addItems(actionScope, context, booleanValue, text, layoutConstants.packedValue);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArgument, Object contextArgument) {
        return buildMenu((ActionScope) scopeArgument, (Context) contextArgument);
    }
}
