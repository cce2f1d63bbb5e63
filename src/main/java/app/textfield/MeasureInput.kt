package app.textfield

import androidx.compose.ui.text.input.TextFieldValue

/**
 * What the measuring branches of the ui.binding lambdas read: the packed size and selection, the
 * start, end and top positions, the text state and the offset search over its text.
 */
interface MeasureInput {
    val size: Long
    val offset: Long
    val textState: TextFieldValue
    fun startPosition(): Int?
    fun endPosition(): Int?
    fun topPosition(): Int?
    fun findOffset(position: Int, text: String): Int
}
