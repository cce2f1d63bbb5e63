package app.textinput.actions;

import app.layout.NodeOwners;
import app.layout.UiNode;
import app.layout.UiNodes;
import app.mapping.TextLine;
import app.mapping.TextLines;
import app.navigation.NavigationCommand;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ru.briverio.login.presentation.pincode.updatePinCode.PinCodeViewModel;
import ru.briverio.login.presentation.pincode.updatePinCode.UpdatePinCodeFragment;

/**
 * kind picks the action and the owner type: 0 takes a TextFieldNode, 1 a TextLines, anything else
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
                    UiNode node = UiNodes.requireNode((TextFieldNode) owner);
                    // Detached nodes are skipped, and only attached ones report the change to
                    // their owner.
                    if (!node.detached) {
                        NodeOwners.ownerOf(node).onNodeChanged(node);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Widest line by its maximum width, or 0 when there are no lines
                    ArrayList lines = ((TextLines) owner).lines;
                    Object widest;
                    if (lines.isEmpty()) {
                        widest = null;
                    } else {
                        widest = lines.get(0);
                        // Linear scan that starts from the first line; with a single line the
                        // bound check skips the loop. Because only a strictly larger width
                        // replaces the current one, widths 3, 7, 7 select the first line of width
                        // 7.
                        float maxWidth = ((TextLine) widest).metrics.maxWidth();
                        int lastIndex = CollectionsKt.getLastIndex(lines);
                        int index = 1;
                        if (1 <= lastIndex) {
                            while (true) {
                                Object line = lines.get(index);
                                float width = ((TextLine) line).metrics.maxWidth();
                                // Float.compare ranks NaN above every number, so a NaN width wins
                                // and keeps winning.
                                if (Float.compare(maxWidth, width) < 0) {
                                    widest = line;
                                    maxWidth = width;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    TextLine widestLine = (TextLine) widest;
                    return widestLine != null ? widestLine.metrics.maxWidth() : 0.0F;
                }
            default:
                {
                    // Any other kind sends Back through the pin-code view model's navigator.
                    UpdatePinCodeFragment updatePinCodeFragment = (UpdatePinCodeFragment) owner;
                    KProperty<Object>[] properties = UpdatePinCodeFragment.bindingDelegates;
                    ((PinCodeViewModel) updatePinCodeFragment.viewModel.getValue()).navigator.send(NavigationCommand.Back.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
