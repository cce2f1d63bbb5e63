package app.payment.web

import com.effective.payments.presentation.B2pViewModel

/**
 * Emits the chosen saved-card index only when it differs from selectedCardIndex's current value,
 * so choosing the same card again emits nothing.
 */
object SavedCardSelectedCoroutine {
    suspend fun invoke(target: B2pViewModel, index: Int) {
        val selectedCardIndex = target.selectedCardIndex
        if (selectedCardIndex.value != index) {
            selectedCardIndex.emit(index)
        }
    }
}
