/*
 * Shows up to four characters as two pairs separated by a slash, for example "1234" as "12/34".
 * The slash is added only when more characters follow, so "12" stays "12" and "123" becomes
 * "12/3". The offset mapping treats the single slash as a shift of one position.
 */
package app.textfield.transform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class SlashGroupingFormatter : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.text.take(4)
        val stringBuilder = StringBuilder()
        var charCount = 0
        // A slash follows every second character unless that character is the last one, so the
        // text never ends with a slash.
        while (charCount < original.length) {
            stringBuilder.append(original[charCount])
            charCount++
            if (charCount % 2 == 0 && charCount - 1 != original.lastIndex) {
                stringBuilder.append('/')
            }
        }
        val transformed = stringBuilder.toString()
        return TransformedText(AnnotatedString(transformed), SlashGroupingOffsetMapping(original, transformed))
    }

    private class SlashGroupingOffsetMapping(
            private val originalText: String,
            private val transformedText: String
    ) : OffsetMapping {
        override fun transformedToOriginal(offset: Int): Int {
            // A transformed offset at or past the slash moves back by one: offset 3 in "12/34"
            // maps to 2, and offset 2 also maps to 2.
            return when {
                offset <= 0 -> 0
                offset >= transformedText.length -> originalText.length
                else -> (offset - (offset / 3)).coerceAtMost(originalText.length)
            }
        }

        override fun originalToTransformed(offset: Int): Int {
            // Original offsets 1 and 2 stay the same, and offset 3 moves to 4 to skip the slash.
            // Any offset at or past the end of the original maps to the end of the shown text,
            // which also covers input longer than four characters.
            return when {
                offset <= 0 -> 0
                offset >= originalText.length -> transformedText.length
                else -> (offset + ((offset - 1) / 2)).coerceAtMost(transformedText.length)
            }
        }
    }
}
