/*
 * Displays raw phone digits through a fixed mask without changing the stored text. filter places
 * each digit into the next '0' slot and copies the literal mask characters that come before it.
 * The OffsetMapping converts cursor positions between the raw digits and the masked display.
 */
package app.textfield.transform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneMaskFormatter : VisualTransformation {

    private val mask: String = "+0 (000) 000 00 00"
    /**
     * The mask has 11 '0' slots, so at most 11 digits are shown.
     */
    private val maxLength = mask.count { it == '0' }

    override fun filter(text: AnnotatedString): TransformedText {
        // Keep no more digits than the mask has slots for.
        val source = if(text.length > maxLength) text.take(maxLength) as AnnotatedString else text

        val masked = source.text

        val newText = buildAnnotatedString {
            if (masked.isNotEmpty()) {
                var iNumber = 0
                var iMask = 0
                // Literal characters are written only before a digit, so trailing literals never
                // appear. For example, "7912" becomes "+7 (912", not "+7 (912) ".
                while (iNumber < masked.length && iMask < mask.length) {
                    if (mask[iMask] != '0') {
                        // Copy the mask's literal characters up to the next digit slot.
                        val nextDigit = mask.indexOf('0', iMask)
                        append(mask.substring(iMask, nextDigit))
                        iMask = nextDigit
                    }
                    append(masked[iNumber++])
                    iMask++
                }
            }
        }

        val numberOffsetTranslator = object : OffsetMapping {
            // Walks the mask until the number of digit slots seen matches the offset and counts
            // the literals passed on the way. For example, offset 2 passes '+', ' ' and '(' and
            // gives 5, which is the position just after '9' in "+7 (9".
            override fun originalToTransformed(offset: Int): Int {
                var noneDigitCount = 0
                var i = 0
                while (i < offset.coerceAtMost(maxLength) + noneDigitCount) {
                    if (mask[i++] != '0') noneDigitCount++
                }
                return offset.coerceAtMost(maxLength) + noneDigitCount
            }

            // Subtracts the literals among the first offset mask characters. For example, offset 5
            // covers "+0 (0", which holds 3 literals, giving 2.
            override fun transformedToOriginal(offset: Int): Int =
                    offset - mask.take(offset).count { it != '0' }
        }


        return TransformedText(newText, numberOffsetTranslator)
    }

}
