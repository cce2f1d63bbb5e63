/*
 * Stores the passed category list in the view model, then reapplies the adapter's search filter if
 * an adapter exists.
 */
package app.giftcard.nav

import ru.briverio.service.giftCard.data.model.GiftCategory
import ru.briverio.service.giftCard.presentation.GiftCardFragment

class GiftCardDropFilter(val fragment: GiftCardFragment) :
    ((List<GiftCategory>) -> Unit) {

    override fun invoke(p1: List<GiftCategory>) {
        fragment.viewModel.mutableCategories.value = p1
        fragment.adapter?.applySearchFilter()
    }
}
