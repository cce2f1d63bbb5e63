/*
 * Computes the selection anchor for a word-based handle drag. It takes the word around the offset,
 * clamps the word's ends to the target line supplied lazily, and picks the end that lies away from
 * the fixed position. The lazy line index is read first. The handle's direction comes from the
 * snapshot's start-handle flag combined with whether the selection is crossed.
 */
package app.textfield;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

public final class CursorOffsetCalculator implements Function0 {
    public final SelectableInfo layout;
    public final int offset;
    public final int position;
    public final SelectionSnapshot valueHolder;
    public final Object wrapper;

    public CursorOffsetCalculator(SelectableInfo layout, int offset, int position, SelectionSnapshot selectionSnapshot, Lazy lazy) {
        this.layout = layout;
        this.offset = offset;
        this.position = position;
        this.valueHolder = selectionSnapshot;
        this.wrapper = lazy;
    }

    @Override
    public final Object invoke() {
        boolean crossed;
        int intValue = ((Number) ((Lazy) this.wrapper).getValue()).intValue();
        SelectionSnapshot selectionSnapshot = this.valueHolder;
        boolean startHandle = selectionSnapshot.isStartHandle;
        if (selectionSnapshot.crossStatus() == TormeZoViewModel.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        long wordRange = this.layout.textLayout.wordBoundary(this.offset);
        SelectableInfo info = this.layout;
        TextLayoutResult textLayout = info.textLayout;
        MultiParagraph paragraphs = textLayout.paragraphs;
        int unset = TextRange.UNSET;
        int start = (int) (wordRange >> 32);
        int startLine = paragraphs.lineForOffset(start);
        int lineCount = paragraphs.lineCount;
        // Snap the word boundaries to the current line when they fall on another line.
        if (startLine != intValue) {
            if (intValue >= lineCount) {
                // A line index past the last line falls back to the last line; for example, with 3
                // lines and index 5 the start becomes lineStart(2).
                start = textLayout.lineStart(lineCount - 1);
            } else {
                start = textLayout.lineStart(intValue);
            }
        }
        int end = (int) (wordRange & 4294967295L);
        if (paragraphs.lineForOffset(end) != intValue) {
            if (intValue >= lineCount) {
                end = paragraphs.lineEnd(lineCount - 1, false);
            } else {
                end = paragraphs.lineEnd(intValue, false);
            }
        }
        int previous = this.position;
        // If one word end already equals the previous position, the other end is returned so the
        // anchor actually moves.
        if (start == previous) {
            return this.layout.anchorFor(end);
        }
        if (end == previous) {
            return this.layout.anchorFor(start);
        }
        int currentOffset = this.offset;
        // The start-handle flag and the crossed flag cancel each other out under XOR. When the XOR
        // is true, the offset must be strictly past end to pick end. For example, with word 4..9,
        // offset 6 and an uncrossed start handle, 6 > 9 fails and start 4 is chosen. With an
        // uncrossed end handle, 6 >= 4 holds and end 9 is chosen.
        return this.layout.anchorFor((startHandle ^ crossed ? currentOffset > end : currentOffset >= start) ? end : start);
    }
}
