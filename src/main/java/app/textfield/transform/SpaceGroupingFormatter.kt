/*
 * Shows up to sixteen characters in groups of four separated by spaces, for example "12345" as
 * "1234 5". A space is added only when more characters follow, so the text never ends with one.
 * The offset mapping adds one position for each complete group of four that lies before the
 * cursor.
 */
package app.textfield.transform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class SpaceGroupingFormatter : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.text.take(16)
        val stringBuilder = StringBuilder()
        var charCount = 0
        // A space follows every fourth character unless that character is the last one, so 16
        // characters give 19 shown characters.
        while (charCount < original.length) {
            stringBuilder.append(original[charCount])
            charCount++
            if (charCount % 4 == 0 && charCount - 1 != original.lastIndex) {
                stringBuilder.append(' ')
            }
        }
        val transformed = stringBuilder.toString()
        return TransformedText(AnnotatedString(transformed), SpaceGroupingOffsetMapping(original, transformed))
    }

    private class SpaceGroupingOffsetMapping(
            private val originalText: String,
            private val transformedText: String
    ) : OffsetMapping {
        override fun transformedToOriginal(offset: Int): Int {
            // Each block of five shown positions holds one space. In "1234 5678 9012 3456", offset
            // 10 maps to 10 - 2 = 8.
            return when {
                offset <= 0 -> 0
                offset >= transformedText.length -> originalText.length
                else -> (offset - (offset / 5)).coerceAtMost(originalText.length)
            }
        }

        override fun originalToTransformed(offset: Int): Int {
            // Original offset 8 maps to 8 + 7/4 = 9, which is just before the second space.
            // Offsets at or past the end of the original map to the end of the shown text.
            return when {
                offset <= 0 -> 0
                offset >= originalText.length -> transformedText.length
                else -> (offset + ((offset - 1) / 4)).coerceAtMost(transformedText.length)
            }
        }
    }
}
