/*
 * Converts Compose text field state into the platform ExtractedText form used by input methods,
 * and offers a small factory for money-transfer error actions.
 */
package transfer.navigation

import androidx.compose.ui.text.input.TextFieldValue
import android.view.inputmethod.ExtractedText

fun TextFieldValue.toExtractedText(): ExtractedText {
    return ExtractedText().also { extractedText ->
        extractedText.text = this.annotatedString.text
        extractedText.startOffset = 0
        extractedText.partialEndOffset = this.annotatedString.text.length
        // -1 reports the full text rather than a partial change.
        extractedText.partialStartOffset = -1
        // min and max put the range in order, so a selection from 5 back to 2 gives start 2 and
        // end 5.
        extractedText.selectionStart = this@toExtractedText.selection.min
        extractedText.selectionEnd = this@toExtractedText.selection.max
        // The single-line flag is set only when the text contains no newline.
        extractedText.flags = if (!this.annotatedString.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    }
}

fun moneyTransferError(errorType: Int = 0): MoneyTransferErrorAction {
    // errorType defaults to 0 when no value is given.
    return MoneyTransferErrorAction(errorType)
}
