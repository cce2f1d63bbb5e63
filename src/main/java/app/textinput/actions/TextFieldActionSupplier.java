/*
 * Zero-argument callback whose result depends on kind. It either tells the layout owner that a
 * text field's node changed, finds the largest maximum width among paragraph intrinsics, or sends
 * a back command from the pin-code update screen. Each branch casts owner to the type it expects
 * and returns Unit or a float.
 */
package app.textinput.actions;

import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import app.navigation.NavigationCommand;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ru.briverio.login.presentation.pincode.updatePinCode.PinCodeViewModel;
import ru.briverio.login.presentation.pincode.updatePinCode.UpdatePinCodeFragment;

/**
 * kind picks the action and the owner type: 0 takes a TextFieldNode, 1 a MultiParagraphIntrinsics, anything else
 * an UpdatePinCodeFragment.
 */
public final class TextFieldActionSupplier implements Function0 {
    public final int kind;
    public final Object owner;

    public TextFieldActionSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // requireNode finds the LayoutNode that hosts this modifier node.
                    LayoutNode node = DelegatableNodeKt.requireNode((TextFieldNode) owner);
                    // A detached node has no owner to notify, so it is skipped.
                    if (!node.detached) {
                        LayoutNodeKt.ownerOf(node).onNodeChanged(node);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Widest line by its maximum width, or 0 when there are no lines
                    ArrayList lines = ((MultiParagraphIntrinsics) owner).lines;
                    Object widest;
                    if (lines.isEmpty()) {
                        widest = null;
                    } else {
                        // Seeding with the first line lets the loop start at index 1; a single
                        // line returns its own width.
                        widest = lines.get(0);
                        float maxWidth = ((ParagraphIntrinsicInfo) widest).metrics.maxWidth();
                        int lastIndex = CollectionsKt.getLastIndex(lines);
                        int index = 1;
                        if (1 <= lastIndex) {
                            while (true) {
                                Object line = lines.get(index);
                                float width = ((ParagraphIntrinsicInfo) line).metrics.maxWidth();
                                // The strict comparison keeps the earliest line on ties.
                                // Float.compare ranks NaN above every other value, so a NaN width
                                // would win.
                                if (Float.compare(maxWidth, width) < 0) {
                                    widest = line;
                                    maxWidth = width;
                                }
                                // The index is checked after the line is processed, so lastIndex
                                // itself is included.
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    ParagraphIntrinsicInfo widestLine = (ParagraphIntrinsicInfo) widest;
                    // Example: widths 10, 30, 30 give 30, taken from the second line; an empty
                    // list gives 0.
                    return widestLine != null ? widestLine.metrics.maxWidth() : 0.0F;
                }
            default:
                {
                    UpdatePinCodeFragment updatePinCodeFragment = (UpdatePinCodeFragment) owner;
                    KProperty<Object>[] properties = UpdatePinCodeFragment.bindingDelegates;
                    ((PinCodeViewModel) updatePinCodeFragment.viewModel.getValue()).navigator.send(NavigationCommand.Back.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
