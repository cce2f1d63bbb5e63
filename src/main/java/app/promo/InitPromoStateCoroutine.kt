/*
 * Loads a promotion into the view model's state. It clears the loading flag and keeps the other
 * fields through copy, and update applies the change atomically.
 */
package app.promo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.briverio.core.presentation.PromotionUi

fun PromoViewModel.initState(promotionUi: PromotionUi){
    viewModelScope.launch {
        mutableState.update {
            it.copy(
                loading = false,
                promotionUi = promotionUi,
            )
        }
    }
}
