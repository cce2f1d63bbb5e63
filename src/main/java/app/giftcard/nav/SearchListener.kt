/*
 * Refilters the catalog grid as the search text changes, combining a title match with the
 * adapter's category filter, and saves the raw text. The filter button opens the categories.
 */
package app.giftcard.nav

import ru.briverio.service.views.LorvarixSearchFilterView

class SearchListener(val adapter: CatalogAdapter) : LorvarixSearchFilterView.SearchFilterListener {
    override fun onQueryChanged(text: String) {
        val filteredItemsByTitle = adapter.cardsAvailable.filter { it.title.contains(text.trim(), ignoreCase = true) }
        // An item passes if one of its categories is selected; without a selection any category passes.
        val filterItemsByFilters = filteredItemsByTitle.filter { item ->
            item.categories.any { categoryId ->
                val filterIds = adapter.filterIds
                // A card with no categories never passes, even when filterIds is null.
                filterIds == null || filterIds.any { it == categoryId }
            }
        }
        adapter.saveSearchQuery(text)
        adapter.catalogAdapter?.updateItems(filterItemsByFilters)
    }

    override fun onFilterClick() {
        adapter.openCategories()
    }
}
