/*
 * UI state for the promo sheet. DEFAULT shows loading with the default promotion until initState
 * replaces it.
 */
package app.promo

import ru.briverio.core.presentation.PromotionUi

data class PromoState(
    val loading: Boolean,
    val promotionUi: PromotionUi
){
    companion object
    {
        val DEFAULT = PromoState(
            true,
            PromotionUi.default
        )
    }
}
