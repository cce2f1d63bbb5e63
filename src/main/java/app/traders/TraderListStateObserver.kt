/*
 * Renders each TradersViewModel.ViewState onto the traders list fragment's binding. Every branch
 * first resets the panels it does not use through setViewVisibleOrHidden, then calls showView on
 * the ones it does, so the screen follows the latest state alone and not the previous one. Grouped
 * and filtered results go to two separate recycler views, each updated in place by DiffUtil
 * against the adapter's own list. Swipe-to-refresh is enabled for the groups, traders and empty
 * states and disabled for the initial, no-traders and error states.
 */
package app.traders

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.traders.TradersListItem.ButtonItem
import app.traders.TradersListItem.DiscountItem
import app.traders.TradersListItem.TitleItem
import app.traders.TradersListItem.TraderItem
import app.ui.click.ImageSizeSpec.ImageSizeKind
import app.ui.click.calculateItemSize
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setViewSize
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showToast
import ru.briverio.core.utils.showView

class TraderListStateObserver(private val fragment: TradersListFragment) : Observer<TradersViewModel.ViewState> {
    override fun onChanged(state: TradersViewModel.ViewState) {
        with(fragment) {
            when (state) {
                is TradersViewModel.ViewState.GroupsState -> {
                    binding.apply {
                        traderListFilteredRecyclerView.setViewVisibleOrHidden(true)
                        traderListShimmerFrameLayout.setViewVisibleOrHidden(true)
                        traderListErrorStateView.setViewVisibleOrHidden(true)
                        traderListEmptyRelativeLayout.setViewVisibleOrHidden(true)
                        traderListSearchEmptyRelativeLayout.setViewVisibleOrHidden(true)
                        traderListToolbarFilterActiveView.setViewVisibleOrHidden(true)
                        traderListEmptyFiltersResultRelativeLayout.setViewVisibleOrHidden(true)

                        traderListMaterialToolbar.showView()
                        traderListRecyclerView.showView()
                    }

                    // currentList is the adapter's traders list. It is the old side of the diff
                    // and is then overwritten in place by clear and addAll.
                    val adapter = binding.traderListRecyclerView.adapter as TraderGroupsAdapter
                    val currentList = adapter.traders

                    // Each group flattens into rows. With 6 promotions and collapsed it gives
                    // Title, 4 DiscountItems and a ButtonItem (6 rows); expanded it gives Title
                    // and 6 DiscountItems with no button.
                    val newList = state.tradersGroups.flatMap { group ->
                        mutableListOf<TradersListItem>().apply {
                            // A group with promotions renders only DiscountItems and never its
                            // traders; TraderItems appear only for groups without promotions.
                            if (group.promotions.isNotEmpty()) {
                                add(TitleItem(group.titleRes))
                                group.promotions.forEachIndexed { index, promo ->
                                    if (!group.isExpanded) {
                                        if (index < 4) add(DiscountItem(promo))
                                    } else {
                                        add(DiscountItem(promo))
                                    }
                                }
                            } else {
                                // The title is skipped for an empty traders list, so a group with
                                // neither promotions nor traders adds no rows.
                                if (group.traders.isNotEmpty()) {
                                    add(TitleItem(group.titleRes))
                                }
                                val visibleTraders = if (group.isExpanded) group.traders else group.traders.take(4)
                                // The flag is true at indices 0, 4, 8 and so on, marking the first
                                // trader of each run of four; in a collapsed group only index 0
                                // gets it.
                                visibleTraders.forEachIndexed { i, trader ->
                                    add(TraderItem(trader, i % 4 == 0))
                                }
                            }
                            // A collapsed group gets the button when either list has more than
                            // four entries, whichever list was rendered above; an expanded group
                            // never gets one.
                            if (!group.isExpanded && (group.traders.size > 4 || group.promotions.size > 4)) {
                                add(ButtonItem(group.buttonType))
                            }
                        }
                    }

                    // The diff must be calculated before currentList is cleared, because
                    // currentList is the old list; clearing first would diff against an empty
                    // list. Passing false turns reordered items into removals and insertions
                    // rather than moves.
                    val diffResult = DiffUtil.calculateDiff(ListItemDiffCallback(ArrayList(newList), currentList), false)
                    currentList.clear()
                    currentList.addAll(newList)
                    // Updates are dispatched only after the adapter's list holds the new items, so
                    // each notify call matches the contents the adapter will bind.
                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                    binding.traderListSwipeRefresh.isEnabled = true
                }
                is TradersViewModel.ViewState.TradersState -> {
                    binding.apply {
                        traderListShimmerFrameLayout.setViewVisibleOrHidden(true)
                        traderListRecyclerView.setViewVisibleOrHidden(true)
                        traderListEmptyRelativeLayout.setViewVisibleOrHidden(true)
                        traderListSearchEmptyRelativeLayout.setViewVisibleOrHidden(true)
                        traderListErrorStateView.setViewVisibleOrHidden(true)
                        traderListEmptyFiltersResultRelativeLayout.setViewVisibleOrHidden(true)

                        traderListMaterialToolbar.showView()
                        traderListFilteredRecyclerView.showView()

                        // The filtered list is scrolled to the top before its contents change, so
                        // a new result set starts from its first trader.
                        traderListFilteredRecyclerView.scrollToPosition(0)
                    }
                    val adapter = binding.traderListFilteredRecyclerView.adapter as TraderListAdapter
                    val currentList = adapter.items
                    // The same order applies as in the groups branch: diff against the current
                    // items first, then replace them, then dispatch.
                    val diffResult = DiffUtil.calculateDiff(TraderDiffCallback(oldItems = currentList, newItems = state.traders), false)
                    currentList.clear()
                    currentList.addAll(state.traders)
                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))

                    // The filter-active marker on the toolbar is shown only when the state asks
                    // for the hint.
                    if (state.showFilterHint) {
                        binding.traderListToolbarFilterActiveView.showView()
                    } else {
                        binding.traderListToolbarFilterActiveView.setViewVisibleOrHidden(true)
                    }

                    binding.traderListSwipeRefresh.isEnabled = true
                }
                is TradersViewModel.ViewState.EmptyState -> {
                    binding.apply {
                        traderListShimmerFrameLayout.setViewVisibleOrHidden(true)
                        traderListFilteredRecyclerView.setViewVisibleOrHidden(true)
                        traderListRecyclerView.setViewVisibleOrHidden(true)
                        traderListErrorStateView.setViewVisibleOrHidden(true)
                        traderListEmptyRelativeLayout.setViewVisibleOrHidden(true)

                        traderListMaterialToolbar.showView()
                    }
                    // There are three outcomes. showEmpty, unless isToolbarAvans() is true, gives
                    // the search-empty layout. Otherwise a filtered state gives the empty-filters
                    // layout, and an unfiltered one gives the general empty layout.
                    if (state.showEmpty && !isToolbarAvans()) {
                        binding.apply {
                            traderListEmptyRelativeLayout.setViewVisibleOrHidden(true)
                            traderListEmptyFiltersResultRelativeLayout.setViewVisibleOrHidden(true)
                            traderListSearchEmptyRelativeLayout.showView()
                        }
                    } else {

                        binding.apply {
                            traderListSearchEmptyRelativeLayout.setViewVisibleOrHidden(true)
                        }

                        // An empty filtered result keeps the filter-active marker visible and
                        // hides the keyboard from the empty-filters layout.
                        if (state.filtered) {
                            binding.apply {
                                traderListEmptyRelativeLayout.setViewVisibleOrHidden(true)
                                traderListToolbarFilterActiveView.showView()
                                traderListEmptyFiltersResultRelativeLayout.showView()
                                traderListEmptyFiltersResultRelativeLayout.hideKeyboard()
                            }
                        } else {
                            // The unfiltered empty case reuses the general empty layout with the
                            // search-results text shown and the no-traders text reset, the reverse
                            // of NoTradersState.
                            binding.apply {
                                traderListToolbarFilterActiveView.setViewVisibleOrHidden(true)
                                traderListEmptyFiltersResultRelativeLayout.setViewVisibleOrHidden(true)
                                traderListEmptyRelativeLayout.showView()
                                traderListEmptySearchResultsMaterialTextView.showView()
                                traderListEmptyTradersMaterialTextView.setViewVisibleOrHidden(true)
                            }
                        }
                    }
                    binding.traderListSwipeRefresh.isEnabled = true
                }
                is TradersViewModel.ViewState.InitialState -> {
                    binding.apply {
                        traderListRecyclerView.setViewVisibleOrHidden(true)
                        traderListFilteredRecyclerView.setViewVisibleOrHidden(true)
                        traderListErrorStateView.setViewVisibleOrHidden(true)
                        traderListEmptyRelativeLayout.setViewVisibleOrHidden(true)
                        traderListSearchEmptyRelativeLayout.setViewVisibleOrHidden(true)
                        traderListToolbarFilterActiveView.setViewVisibleOrHidden(true)
                        traderListEmptyFiltersResultRelativeLayout.setViewVisibleOrHidden(true)
                        traderListMaterialToolbar.showView()
                    }
                    // The shimmer placeholders are sized and shown only while the fragment has a
                    // context; without one this step is skipped.
                    context?.let {
                        val width = fragment.binding.traderListContainer.width
                        // The placeholder width comes from the LARGE kind and the height from the
                        // SMALL kind, both based on the container's current width. The same pair
                        // is applied to both placeholders.
                        val (itemWidth, _) = ImageSizeKind.LARGE.calculateItemSize(width, it)
                        val (_, smallHeight) = ImageSizeKind.SMALL.calculateItemSize(width, it)
                        binding.includedHeader.apply {
                            recyclerShimmerFirstLinearLayout.setViewSize(Pair(itemWidth, smallHeight))
                            recyclerShimmerSecondLinearLayout.setViewSize(Pair(itemWidth, smallHeight))
                        }
                        binding.traderListShimmerFrameLayout.showView()
                    }
                    // Refresh is disabled while the shimmer shows, so a pull cannot start another
                    // load during the initial one.
                    binding.traderListSwipeRefresh.isEnabled = false
                }

                is TradersViewModel.ViewState.NoTradersState -> {
                    binding.apply {
                        traderListFilteredRecyclerView.setViewVisibleOrHidden(true)
                        traderListRecyclerView.setViewVisibleOrHidden(true)
                        traderListShimmerFrameLayout.setViewVisibleOrHidden(true)
                        traderListErrorStateView.setViewVisibleOrHidden(true)
                        traderListToolbarFilterActiveView.setViewVisibleOrHidden(true)
                        traderListSearchEmptyRelativeLayout.setViewVisibleOrHidden(true)
                        traderListMaterialToolbar.setViewVisibleOrHidden(false)
                        traderListEmptyFiltersResultRelativeLayout.setViewVisibleOrHidden(true)
                        traderListEmptyRelativeLayout.showView()
                        traderListEmptyTradersMaterialTextView.showView()
                        traderListEmptySearchResultsMaterialTextView.setViewVisibleOrHidden(false)
                    }
                    binding.traderListSwipeRefresh.isEnabled = false
                }

                is TradersViewModel.ViewState.ErrorState -> {
                    // The message is read from the error reason before the views change. The toast
                    // below is skipped when the fragment has no activity.
                    val errorMessage = state.errorReason.message()
                    binding.apply {
                        traderListMaterialToolbar.setViewVisibleOrHidden(false)
                        traderListShimmerFrameLayout.setViewVisibleOrHidden(true)
                        traderListFilteredRecyclerView.setViewVisibleOrHidden(true)
                        traderListRecyclerView.setViewVisibleOrHidden(true)
                        traderListEmptyRelativeLayout.setViewVisibleOrHidden(true)
                        traderListSearchEmptyRelativeLayout.setViewVisibleOrHidden(true)
                        traderListToolbarFilterActiveView.setViewVisibleOrHidden(true)
                        traderListEmptyFiltersResultRelativeLayout.setViewVisibleOrHidden(true)
                        traderListErrorStateView.showView()
                    }
                    activity?.showToast(errorMessage)
                    binding.traderListSwipeRefresh.isEnabled = false
                }
            }
        }
    }
}
