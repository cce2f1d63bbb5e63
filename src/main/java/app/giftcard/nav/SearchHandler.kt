package app.giftcard.nav

import ru.briverio.service.giftCard.presentation.GiftCardFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

/**
 * Two single-argument callbacks share this class; [kind] selects the one that runs
 * and [target] is the object it was created for.
 */
class SearchHandler(
    val kind: Int,
    val target: Any
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as GiftCardFragment
                val query = p1 as String
                // An empty query is stored as null. Every query also resets the selected category
                // to 0.
                fragment.viewModel.searchQuery = query.takeIf { it.isNotEmpty() }
                fragment.viewModel.selectedCategoryId = 0
            }
            else -> {
                val viewModel = target as CreateVirtualCardViewModel
                // The argument is ignored.
                viewModel.screenState.value = CreateVirtualCardViewModel.Content.Failed
            }
        }
    }
}
