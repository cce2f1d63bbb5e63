/*
 * Applies one of three single-argument actions chosen by tag. It can adjust the gift-card view
 * model's selected category id, store an error reason on the virtual-card view model, or narrow a
 * set of stores to those whose id equals the target string.
 */
package app.giftcard.nav

import app.store.StoreDomain
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.giftCard.presentation.GiftCardFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

/**
 * Several single-argument callbacks share this class; [kind] selects the one that runs
 * and [target] is the object it was created for.
 */
class FilterAction(
    val kind: Int,
    val target: Any
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val fragment = target as GiftCardFragment
            val categoryId = p1 as Int
            val viewModel = fragment.viewModel
            // A null current id counts as 0 and the argument is added to it, e.g. current 3 with
            // argument 2 gives 5.
            viewModel.selectedCategoryId = (fragment.viewModel.selectedCategoryId ?: 0) + categoryId
            Unit
        }
        1 -> {
            val viewModel = target as CreateVirtualCardViewModel
            viewModel.errorReason.value = p1 as ErrorReason?
            Unit
        }
        else -> {
            val storeId = target as String
            val stores = p1 as Set<StoreDomain>?
            stores!!.filter { it.storeId == storeId }.toSet()
        }
    }
}
