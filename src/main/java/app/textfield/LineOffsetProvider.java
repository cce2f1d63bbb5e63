/*
 * Reports which line of the text layout holds the stored offset, asking the layout's paragraphs
 * afresh on each invoke.
 */
package app.textfield;

import kotlin.jvm.functions.Function0;

public final class LineOffsetProvider implements Function0 {
    public final SelectableInfo layout;
    public final int offset;

    public LineOffsetProvider(SelectableInfo layout, int offset) {
        this.layout = layout;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        return this.layout.textLayout.paragraphs.lineForOffset(this.offset);
    }
}
