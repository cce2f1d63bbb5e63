package app.giftcard.nav

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SearchFilterBinding
import app.shops.traders.FragmentDispatcher1
import app.ui.ResultDispatchFunction0
import app.ui.ResultDispatchFunction1
import app.ui.callbacks.CallbackHandler
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView
import ru.briverio.service.giftCard.data.model.CardAvailable
import ru.briverio.service.giftCard.data.model.MyCert
import ui.binding.NavigationEventLambda

/**
 * Page 0 is the searchable catalog of CardAvailable items. Every other page lists MyCert items.
 */
class CatalogAdapter(
    val goToCatalog: ResultDispatchFunction0,
    val openCategories: DeferredProvider,
    val openCatalogCertDetail: ResultDispatchFunction1,
    val openMyCertDetail: NavigationEventLambda,
    val saveCoordinateCatalog: FilterAction,
    val catalogScrollPosition: Int?,
    val saveCoordinateMyCert: CallbackHandler,
    val myCertScrollPosition: Int?,
    val searchQuery: String?,
    val saveSearchQuery: SearchHandler,
    val selectedCategoryIds: List<Int>?
) : RecyclerView.Adapter<CatalogAdapter.CatalogViewHolder>() {

    var myCertsAdapter: MyCertsAdapter? = null
    var catalogAdapter: CertCatalogAdapter? = null

    /**
     * null means no category filter.
     */
    var filterIds: List<Int>? = null

    inner class EndScrollListener(val onEnd: (Int) -> Unit) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // onEnd receives the scroll delta dy, not an absolute position. Calls whose dy equals
            // catalogScrollPosition are skipped.
            if (catalogScrollPosition == null || dy != catalogScrollPosition) {
                onEnd(dy)
            }
        }
    }

    /**
     * Holds the most recently inflated page. Reading it before any onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchFilterBinding

    /**
     * Each entry is one page's items. Entry 0 must hold CardAvailable and the others MyCert.
     */
    val pageRows = arrayListOf<List<Any>>()

    var cardsAvailable: List<CardAvailable> = emptyList()

    inner class CatalogViewHolder(val itemBinding: SearchFilterBinding) : RecyclerView.ViewHolder(itemBinding.rootLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
        binding = SearchFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CatalogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
        val list = pageRows[position]
        holder.itemBinding.apply {
            if (holder.adapterPosition == 0) {
                myCertsList.hideView(true)
                certsAvailableList.showView()
                searchFilterView.showView()
                emptyMyCertsView.hideView(true)
                // The listener is detached while the saved query is restored and reattached just
                // below.
                searchQuery?.let {
                    searchFilterView.setListener(null)
                    searchFilterView.setInputText(it)
                }
                filterIds.let {
                    if (it != null) {
                        searchFilterView.setIndicatorIsVisible(true)
                    }
                }

                // Shows the indicator only when selectedCategoryIds is non-null and non-empty.
                searchFilterView.setIndicatorIsVisible(!selectedCategoryIds.isNullOrEmpty())
                searchFilterView.setListener(
                    SearchListener(this@CatalogAdapter)
                )
                // A new catalog adapter is made on every bind of page 0, replacing the one
                // SearchListener updates.
                catalogAdapter = CertCatalogAdapter(
                    FragmentDispatcher1(
                        2,
                        this@CatalogAdapter
                    )
                )
                certsAvailableList.apply {
                    layoutManager = GridLayoutManager(context, 2)
                    adapter = catalogAdapter
                    // The catalog is first shown unfiltered, whatever the restored query is.
                    catalogAdapter?.updateItems(list)
                    // Runs only when a saved position exists.
                    catalogScrollPosition?.let { scrollPosition ->
                        this.n0(
                            0,
                            scrollPosition,
                            5,
                            false
                        )
                    }
                    addOnScrollListener(EndScrollListener(saveCoordinateCatalog))
                }
            } else {
                certsAvailableList.hideView(true)
                myCertsList.showView()
                searchFilterView.hideView(true)

                // Recreated on every bind, and filled from list below.
                myCertsAdapter = MyCertsAdapter(ActionHandler(0, this@CatalogAdapter))
                myCertsList.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = myCertsAdapter
                    myCertScrollPosition?.let { scrollPosition ->
                        this.n0(
                            0,
                            scrollPosition,
                            5,
                            false
                        )
                    }
                    addOnScrollListener(EndScrollListener(saveCoordinateMyCert))
                }

                actionButton.setOnClickListener {
                    goToCatalog()
                }

                // Exactly one of the list and the empty view is visible.
                myCertsList.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                emptyMyCertsView.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE

                myCertsAdapter?.apply {
                    items.clear()
                    @Suppress("UNCHECKED_CAST")
                    items.addAll(list as List<MyCert>)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return pageRows.size
    }

    /**
     * Drops any category selection and refilters by title alone. An empty query shows all cards.
     * query!! throws if the input text is null.
     */
    fun applySearchFilter() {
        filterIds = null
        val query = binding.searchFilterView.getInputText()
        val filteredItemsByTitle = cardsAvailable.filter { it.title.contains(query!!.trim(), ignoreCase = true) }
        binding.searchFilterView.setIndicatorIsVisible(false)
        catalogAdapter?.updateItems(filteredItemsByTitle)
    }
}
