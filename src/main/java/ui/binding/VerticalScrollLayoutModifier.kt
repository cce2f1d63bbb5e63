/*
 * Measures an inner text field at its full natural height but reports a height clipped to the
 * incoming maximum. It then offsets the content by the position verticalScrollPlacement computes
 * from the scroller position, the cursor offset and the latest text layout.
 */
package ui.binding

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

data class VerticalScrollLayoutModifier(
    private val scrollerPosition: ScrollerPosition,
    private val cursorOffset: Int,
    private val transformedText: TransformedText,
    private val textLayoutResultProvider: () -> TextFieldSnapshot?
) : LayoutModifier {

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Measuring with unbounded height lets the child report its whole text height even when
        // the parent allows less.
        val placeable = measurable.measure(
            constraints.copy(
                maxHeight = Constraints.Infinity
            )
        )

        // For example, 300 px of text under a 120 px maximum reports 120, and the placement offset
        // decides which part is shown; when the maximum is unbounded, the child's own height is
        // used.
        val height = minOf(placeable.height, constraints.maxHeight)

        return layout(
            width = placeable.width,
            height = height,
            alignmentLines = emptyMap<AlignmentLine, Int>(),
            placementBlock = {
                val calculatedPosition: IntOffset =
                verticalScrollPlacement(
                    scrollerPosition = scrollerPosition,
                    innerTextFieldLayoutResult = textLayoutResultProvider.invoke()?.getLayoutResult(),
                    innerTextFieldHeight = height,
                    cursorOffset = cursorOffset
                )
                placeable.place(calculatedPosition)
            }
        )
    }
}
