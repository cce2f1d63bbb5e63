/*
 * Drives a two-page RecyclerView: page 0 is a searchable grid of catalog cards, and page 1 is a
 * list of the client's certificates or, when that list is empty, secondLayout. submit stores both
 * lists and keeps the cards in cardsAvailable. Binding page 0 stores its binding, installs a
 * SearchListener and creates the CertCatalogAdapter that SearchListener and applySearchFilter
 * later refill with filtered cards. The saved query and the category ids decide what page 0 shows,
 * and the scroll callbacks send vertical deltas back to the owner.
 */
package app.giftcard.nav

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SearchFilterBinding
import app.shops.traders.FragmentDispatcher1
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView
import ru.briverio.service.giftCard.data.model.CardAvailable
import ru.briverio.service.giftCard.data.model.MyCert

class CatalogAdapter(
    val goToCatalog: () -> Unit,
    val openCategories: () -> Unit,
    val openCatalogCertDetail: (CardAvailable) -> Unit,
    val openMyCertDetail: (MyCert) -> Unit,
    val saveCoordinateCatalog: (Int) -> Unit,
    val catalogScrollPosition: Int?,
    val saveCoordinateMyCert: (Int) -> Unit,
    val myCertScrollPosition: Int?,
    val searchQuery: String?,
    val saveSearchQuery: (String) -> Unit,
    val selectedCategoryIds: List<Int>?
) : RecyclerView.Adapter<CatalogAdapter.CatalogViewHolder>() {

    /** The form GiftCardFragment builds it in: its navigation callbacks, the saved filter and query. */
    constructor(
        goToMainTabCatalog: () -> Unit,
        openCategories: () -> Unit,
        openCatalogCertDetail: (CardAvailable) -> Unit,
        openMyCertDetail: (MyCert) -> Unit,
        onFilterClick: () -> Unit,
        filterCategoryId: Int?,
        onFilterApplied: (Int?) -> Unit,
        filterBrandId: Int?,
        searchQuery: String?,
        onSearchChanged: (String?) -> Unit,
        blacklistIds: List<Int>?
    ) : this(
        goToCatalog = goToMainTabCatalog, openCategories = onFilterClick,
        openCatalogCertDetail = openCatalogCertDetail,
        openMyCertDetail = openMyCertDetail,
        saveCoordinateCatalog = {}, catalogScrollPosition = null, saveCoordinateMyCert = {}, myCertScrollPosition = null,
        searchQuery = searchQuery, saveSearchQuery = { query: String -> onSearchChanged(query.takeIf { it.isNotEmpty() }) },
        selectedCategoryIds = blacklistIds
    )

    /**
     * A new child adapter is created each time its page is bound, so these fields hold the one
     * from the latest bind. SearchListener and applySearchFilter refill catalogAdapter and do
     * nothing through ?. until page 0 has been bound.
     */
    var myCertsAdapter: MyCertsAdapter? = null
    var catalogAdapter: CertCatalogAdapter? = null

    /**
     * SearchListener reads this category filter, and null lets a card of any category through.
     * applySearchFilter resets it to null.
     */
    var filterIds: List<Int>? = null

    inner class EndScrollListener(val onEnd: (Int) -> Unit) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Reports every vertical delta except one equal to catalogScrollPosition. With
            // catalogScrollPosition 120, a scroll of dy 120 is not reported and dy 40 reports 40.
            // When it is null, every scroll is reported. The certificate list's listener compares
            // against catalogScrollPosition too.
            if (catalogScrollPosition == null || dy != catalogScrollPosition) {
                onEnd(dy)
            }
        }
    }

    /**
     * Holds the catalog page (page 0) as last bound. Reading it before that page is bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchFilterBinding

    /**
     * Holds one entry per page, indexed by adapter position: entry 0 holds CardAvailable items and
     * entry 1 holds MyCert items. The unchecked casts in onBindViewHolder depend on this order.
     */
    val pageRows = arrayListOf<List<Any>>()

    var cardsAvailable: List<CardAvailable> = emptyList()

    inner class CatalogViewHolder(val itemBinding: SearchFilterBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
        return CatalogViewHolder(SearchFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
        val list = pageRows[position]
        holder.itemBinding.apply {
            // The page is chosen by the holder's adapter position. Only page 0 assigns binding, so
            // applySearchFilter always reads the catalog page's views.
            if (holder.adapterPosition == 0) {
                binding = this
                secondList.hideView(true)
                firstList.showView()
                filterView.showView()
                secondLayout.hideView(true)
                // The listener is detached while the saved query is written back and reattached
                // below. If setting inputText notifies the listener, binding then neither saves
                // the query again nor refilters.
                searchQuery?.let {
                    filterView.listener = null
                    filterView.inputText = it
                }
                filterIds.let {
                    if (it != null) {
                        filterView.indicatorIsVisible = true
                    }
                }

                // In the end the filter indicator is visible only when selectedCategoryIds is
                // non-empty; null or empty hides it.
                filterView.indicatorIsVisible = !selectedCategoryIds.isNullOrEmpty()
                filterView.listener = SearchListener(this@CatalogAdapter)
                catalogAdapter = CertCatalogAdapter(
                    FragmentDispatcher1(
                        2,
                        this@CatalogAdapter
                    )::invoke
                )
                firstList.apply {
                    layoutManager = GridLayoutManager(context, 2)
                    adapter = catalogAdapter
                    catalogAdapter?.updateItems(list as List<CardAvailable>)
                    // Restores the saved vertical offset. With the secondary constructor this is
                    // null and no scroll is made.
                    catalogScrollPosition?.let { scrollPosition ->
                        smoothScrollBy(0, scrollPosition)
                    }
                    // Scroll deltas go to saveCoordinateCatalog, which the secondary constructor
                    // sets to a no-op.
                    addOnScrollListener(EndScrollListener(saveCoordinateCatalog))
                }
            } else {
                firstList.hideView(true)
                secondList.showView()
                filterView.hideView(true)

                // A certificate click reaches openMyCertDetail through ActionHandler type 0.
                myCertsAdapter = MyCertsAdapter(ActionHandler(0, this@CatalogAdapter)::invoke)
                secondList.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = myCertsAdapter
                    myCertScrollPosition?.let { scrollPosition ->
                        smoothScrollBy(0, scrollPosition)
                    }
                    addOnScrollListener(EndScrollListener(saveCoordinateMyCert))
                }

                actionButton.setOnClickListener {
                    goToCatalog()
                }

                // An empty certificate list hides the list and shows secondLayout. Any certificate
                // reverses this.
                secondList.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                secondLayout.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE

                myCertsAdapter?.apply {
                    // The item list is replaced as a whole and then redrawn in full.
                    items.clear()
                    @Suppress("UNCHECKED_CAST")
                    items.addAll(list as List<MyCert>)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /** Shows the catalog's cards on page 0 and the client's certificates on page 1. */
    fun submit(cards: List<CardAvailable>, certs: List<MyCert>) {
        // cardsAvailable stays unfiltered as the source that every search filters from. pageRows
        // ends up with exactly two pages, so getItemCount is 2 after any submit and 0 before the
        // first one.
        cardsAvailable = cards
        pageRows.clear()
        pageRows.add(cards)
        pageRows.add(certs)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pageRows.size
    }

    /**
     * Filters by title alone. It clears the category filter and hides its indicator, then the grid
     * shows cards whose title contains the trimmed query, case ignored; a query " gift " matches
     * "Gift card". Page 0 must have been bound first, because binding is read here.
     */
    fun applySearchFilter() {
        filterIds = null
        val query = binding.filterView.inputText
        val filteredItemsByTitle = cardsAvailable.filter { it.title.contains(query!!.trim(), ignoreCase = true) }
        binding.filterView.indicatorIsVisible = false
        catalogAdapter?.updateItems(filteredItemsByTitle)
    }
}
