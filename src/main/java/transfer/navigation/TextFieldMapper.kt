package transfer.navigation

import S1.D0_2
import X1.J_2
import android.view.inputmethod.ExtractedText

fun J_2.toExtractedText(): ExtractedText {
    return ExtractedText().also { extractedText ->
        extractedText.text = this.a.b
        extractedText.startOffset = 0
        extractedText.partialEndOffset = this.a.b.length
        // -1 marks this as a full-text report rather than a partial change, so the partial offsets
        // cover the whole text.
        extractedText.partialStartOffset = -1
        extractedText.selectionStart = D0_2.f(this@toExtractedText.b)
        extractedText.selectionEnd = D0_2.e(this@toExtractedText.b)
        // Single-line only while the text contains no newline.
        extractedText.flags = if (!this.a.b.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
    }
}

fun moneyTransferError(errorType: Int = 0): MoneyTransferErrorAction {
    val moneyTransferErrorAction = MoneyTransferErrorAction(errorType)
    return moneyTransferErrorAction
}
