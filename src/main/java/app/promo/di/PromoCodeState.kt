/*
 * Immutable state for the promo code screen, used both as the list's item source and as the
 * code-entry state. The error, submit and retry flags are derived from stored fields on every
 * read.
 */
package app.promo.di

import lists.ItemsSource
import lists.PromoCodeUi
import app.screens.EnterCodeState

data class PromoCodeState(
    val codes: List<PromoCodeUi>,
    override val code: String,
    val isFirstCode: Boolean = false,
    val addButtonEnabled: Boolean,
    val validateInProgress: Boolean,
    override val errorText: String,
    val isLoading: Boolean
) : ItemsSource, EnterCodeState {
    override fun getItems(): List<PromoCodeUi> = codes
    override val isError: Boolean get() = errorText.isNotEmpty()
    override val isSubmitEnabled: Boolean get() = addButtonEnabled
    override val isRetryEnabled: Boolean get() = validateInProgress

    companion object {
        /**
         * Start state: loading stays true and codes stay empty until the first fetch finishes.
         */
        val DEFAULT = PromoCodeState(
            codes = emptyList(),
            code = "",
            addButtonEnabled = false,
            validateInProgress = false,
            errorText = "",
            isLoading = true,
        )
    }
}
