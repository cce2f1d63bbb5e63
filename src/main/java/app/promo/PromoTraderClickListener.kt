/*
 * On click, reads the promotion currently held in the view model's state and asks the view model
 * to open that trader's site.
 */
package app.promo

import android.view.View
import ru.briverio.shops.presentation.promo.PromoTraderInfoBottomSheetFragment

class PromoTraderClickListener(private val fragment: PromoTraderInfoBottomSheetFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val promotionUi = fragment.viewModel.value.state.value.promotionUi
        // A null link or null categories become empty strings, since openTraderSite takes non-null
        // strings. The promocode is passed as the name.
        fragment.viewModel.value.openTraderSite(
            promotionUi.framesetLink ?: "",
            promotionUi.saleChannel,
            promotionUi.promocode,
            promotionUi.categories ?: ""
        )
    }
}
