/*
 * Zero-argument provider with two modes chosen by the int passed in. Mode 0 computes where a text
 * field's magnifier should center while a selection handle is dragged. It takes the drag position,
 * picks the selection end that the dragged handle controls, and maps it into the transformed text.
 * It then clamps the drag's x to that line's horizontal extent and sets y to the line's vertical
 * middle. Any other mode delegates to a static method of the attachment holder, with the third
 * constructor argument as the action builder.
 */
package app.textfield;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.LegacyTextFieldState;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.ui.geometry.Offset;

import androidx.compose.ui.unit.IntSize;

import androidx.compose.runtime.MutableState;

import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.CommentPreviewableAttachmentHolder;
import com.zenviren.pyrusservicedesk.payload_adapter.PayloadActionBuilder;

public final class PositionActionProvider implements Function0 {
    /**
     * In mode 0 this holds the MutableState with the magnifier's packed IntSize; in other modes it
     * holds the action builder.
     */
    public final Object $density;
    public final int $state;
    public final Object target;

    public PositionActionProvider(Object target, int state, Object density) {
        this.$state = state;
        this.target = target;
        this.$density = density;
    }

    @Override
    public final Object invoke() {
        int kind = this.$state;
        Object density = this.$density;
        Object targetValue = this.target;
        switch (kind) {
            case 0:
                TextFieldViewState viewState = (TextFieldViewState) targetValue;
                long magnifierSize = ((IntSize) ((MutableState) density).getValue()).packedValue;
                Offset dragPosition = viewState.dragPosition();
                // Packed unspecified offset, returned when no magnifier position applies.
                long result = 9205357640488583168L;
                // Each missing input below leaves the result unspecified: no drag position, empty
                // text, no dragged handle, no legacy state, no layout result or no text delegate.
                if (dragPosition != null) {
                    long position = dragPosition.packedValue;
                    AnnotatedString displayedText = viewState.displayedText();
                    if (displayedText != null && displayedText.text.length() != 0) {
                        Handle handle = (Handle) viewState.draggingHandle.getValue();
                        int handleCase;
                        if (handle == null) {
                            handleCase = -1;
                        } else {
                            handleCase = TextFieldSelectionUi.WhenMappings.$EnumSwitchMapping$0[handle.ordinal()];
                        }
                        // Mapping values 1 and 2 read the selection start from the high 32 bits,
                        // and value 3 reads the end from the low 32 bits; any other value throws.
                        if (handleCase != -1) {
                            long offsetBits;
                            if (handleCase != 1 && handleCase != 2) {
                                if (handleCase != 3) {
                                    throw new NoWhenBranchMatchedException(0);
                                }
                                long selection = viewState.currentValue().selection;
                                int unset = TextRange.UNSET;
                                offsetBits = selection & 0xffffffffL;
                            } else {
                                long selection = viewState.currentValue().selection;
                                int unset = TextRange.UNSET;
                                offsetBits = selection >> 32;
                            }
                            int rawOffset = (int) offsetBits;
                            LegacyTextFieldState legacyState = viewState.legacyState;
                            if (legacyState != null) {
                                TextLayoutResultProxy layoutResult = legacyState.layoutResult();
                                if (layoutResult != null) {
                                    LegacyTextFieldState currentLegacyState = viewState.legacyState;
                                    if (currentLegacyState != null) {
                                        AnnotatedString fullText = currentLegacyState.textDelegate.text;
                                        if (fullText != null) {
                                            // The mapped offset is clamped into 0..text length, so
                                            // a mapping that overshoots lands on the last
                                            // position; for example, 12 in a 10-character text
                                            // becomes 10.
                                            int transformedOffset = RangesKt.clampInt(viewState.offsetMapping.map(rawOffset), 0, fullText.text.length());
                                            // Only the x part of the drag, converted into the
                                            // text's inner coordinates, is used: the high 32 bits
                                            // reinterpreted as a float.
                                            float x = Float.intBitsToFloat((int) (layoutResult.toInnerPosition(position) >> 32));
                                            TextLayoutResult textLayout = layoutResult.value;
                                            MultiParagraph paragraphs = textLayout.paragraphs;
                                            int line = paragraphs.lineForOffset(transformedOffset);
                                            float left = textLayout.lineLeft(line);
                                            float right = textLayout.lineRight(line);
                                            // Taking min and max lets the clamp work whichever of
                                            // the two line edges is larger.
                                            float clampedX = RangesKt.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                            if (IntSize.isEqual(magnifierSize, 0L)
                                                    || !(Math.abs(x - clampedX) > (int) (magnifierSize >> 32) / 2)) {
                                                float top = paragraphs.lineTop(line);
                                                float centerY = (paragraphs.lineBottom(line) - top) / 2 + top;
                                                // Packs x into the high 32 bits and y into the low
                                                // 32 bits, as Offset expects; for example, line top
                                                // 20 and bottom 40 give y 30.
                                                result = (long) Float.floatToRawIntBits(clampedX) << 32
                                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new Offset(result);
            default:
                return CommentPreviewableAttachmentHolder.i((CommentPreviewableAttachmentHolder) targetValue, (PayloadActionBuilder) density);
        }
    }
}
