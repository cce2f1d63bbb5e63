/*
 * Builds one of two deferred results for a fragment. Tag 0 opens the gift-card filter dialog,
 * seeded with copies of the current categories and the cards of a Content state. Its callbacks are
 * wired back to the fragment through GiftCardListHandler tag 0, GiftCardDropFilter and
 * GiftCardEventDispatcher tag 0. Any other tag first checks that the providers fragment sits under
 * the home fragment, then returns its view-model factory.
 */
package app.giftcard.nav

import androidx.fragment.app.Fragment
import app.giftcard.filter.GiftFilterDialog
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.service.giftCard.presentation.GiftCardFragment
import ru.briverio.service.giftCard.presentation.GiftCardViewModel
import ru.briverio.service.home.presentation.LorvarixHomeFragment
import ru.briverio.service.home.presentation.ProvidersFragment

/**
 * Two argument-less callbacks share this class; [kind] selects the one that runs.
 */
class DeferredProvider(
    val fragment: AnalyticsOpenFragment,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val giftCardFragment = fragment as GiftCardFragment
            // Each category is copied, so the dialog works on its own objects rather than the ones
            // held in the view model; a null value yields an empty list.
            val categories = giftCardFragment.viewModel.categories.value?.map { it.copy() }.orEmpty()
            val cards =
                (giftCardFragment.viewModel.state.value as? GiftCardViewModel.ViewState.Content)?.availableCards.orEmpty()
            val manager = giftCardFragment.parentFragmentManager
            val setFilter = GiftCardListHandler(0, giftCardFragment)
            val dropFilter = GiftCardDropFilter(giftCardFragment)
            val onEvent = GiftCardEventDispatcher(0, giftCardFragment)
            GiftFilterDialog().apply {
                this.categories = categories
                this.cards = cards
                onCategoriesChanged = setFilter
                onGiftCategoriesApplied = dropFilter
                onFilterApplied = onEvent
                show(manager, null)
            }
            Unit
        }
        else -> {
            val providersFragment = fragment as ProvidersFragment
            // Walk up the fragment tree until the home screen is found
            var parent: Fragment? = providersFragment.parentFragment
            // The class is compared exactly, so a subclass of LorvarixHomeFragment does not match.
            while (parent != null && parent.javaClass != LorvarixHomeFragment::class.java) {
                parent = parent.parentFragment
            }
            // Reaching the root without a match throws, so this tag fails unless the fragment is
            // nested somewhere under the home fragment.
            if (parent == null) {
                throw IllegalStateException("Can not find parent")
            }
            providersFragment.viewModelFactory
        }
    }
}
