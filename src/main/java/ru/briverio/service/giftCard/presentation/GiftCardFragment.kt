/*
 * Shows the gift card screen: a toolbar, a tab strip and a pager whose catalog and certificate
 * pages come from CatalogAdapter, with a loader and an error view swapped in by the view model's
 * state. The view model is scoped to the gift_card navigation graph, so its stored filter, brand
 * and search values outlive this view and seed each new adapter. onResume asks the view model to
 * load, and the state observer passes the card and certificate lists to the adapter. The filter
 * sheet is opened through navigation and set up by an attach listener that lives only as long as
 * the view.
 */
package ru.briverio.service.giftCard.presentation

import analytics.MetricEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.tabs.TabLayoutMediator
import app.di6.ServiceScreenComponentFactory
import app.giftcard.filter.GiftFilterDialog
import app.giftcard.nav.CatalogAdapter
import app.giftcard.nav.GiftCardDropFilter
import app.giftcard.nav.SearchListener
import app.giftcard.nav.TabTextBinder
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentGiftCardBinding

class GiftCardFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var adapter: CatalogAdapter? = null
    private val navController by lazy { findNavController() }
    val binding: FragmentGiftCardBinding by FragmentViewBindingProperty(FragmentGiftCardBinding::bind)
    val viewModel: GiftCardViewModel by navGraphViewModels(R.id.gift_card) { viewModelFactory }

    /**
     * Hands the filter sheet (the graph's giftFilterFragment) copies of the categories and the cards it
     * counts as it attaches, and takes its choice back: the chosen categories filter the catalog.
     */
    private val filterSheetListener = FragmentOnAttachListener { _, sheet ->
        if (sheet is GiftFilterDialog) {
            // Each category is copied, so toggling in the sheet works on its own objects and the
            // view model only sees the result through onCategoriesChanged.
            sheet.categories = viewModel.categories.value?.map { it.copy() }.orEmpty()
            // The sheet gets cards only when the screen shows content; in Loading or Error it gets
            // an empty list.
            sheet.cards = (viewModel.state.value as? GiftCardViewModel.ViewState.Content)?.listAvailableCards.orEmpty()
            sheet.onCategoriesChanged = { categories ->
                viewModel.mutableCategories.value = categories
                adapter?.let { catalog ->
                    catalog.filterIds = categories.filter { it.isChosen }.map { it.id.toInt() }.ifEmpty { null }
                    // ifEmpty turns "nothing chosen" into null, so the indicator hides: chosen ids
                    // "3" and "7" give [3, 7] and a visible indicator, while no chosen category
                    // gives null.
                    catalog.binding.filterView.indicatorIsVisible = catalog.filterIds != null
                    // Replays the current search text so the catalog is refiltered with the new
                    // category ids at once.
                    SearchListener(catalog).onQueryChanged(catalog.binding.filterView.inputText?.toString().orEmpty())
                }
            }
            sheet.onGiftCategoriesApplied = GiftCardDropFilter(this)
            sheet.onFilterApplied = { analyticsTracker.trackMetric(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModelFactory is set before anything can
        // read the lazily created viewModel.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override val isLightStatusBar: Boolean = true
    override val screenName = "gift_cards"

    /** The tab titles by position (TabTextBinder): the catalog, then the client's certificates. */
    val lazyCoordinator = lazy { listOf(getString(R.string.gift_card_tab_catalog), getString(R.string.gift_card_tab_my)) }
    override val layoutResId = R.layout.fragment_gift_card

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, insets ->
            val statusHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // In edge-to-edge mode the toolbar sits under the status bar, so it is padded by the
            // status bar's height.
            binding.toolbar.updatePadding(top = statusHeight)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including a return from a detail screen.
        viewModel.init()
    }

    override fun onStop() {
        super.onStop()
        // Stored in the view model, which outlives the view, so the tab survives view recreation
        // within the graph.
        viewModel.selectedTab = binding.giftTabLayout.selectedTabPosition
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsTracker.trackMetric(MetricEvent.PlainMetricEvent("certificates_screen_shown"))

        binding.toolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }

        // The adapter reads its starting filter, brand and search values from the view model and
        // writes changes back through its callbacks. blacklistIds is null while categories have
        // not arrived yet.
        adapter = CatalogAdapter(
            goToMainTabCatalog = { navController.popBackStack() },
            openCategories = { navController.navigate(R.id.giftCategoriesFragment) },
            openCatalogCertDetail = { cardId ->
                navController.navigate(R.id.giftCardDetailFragment, bundleOf("cert" to cardId))
            },
            openMyCertDetail = { certId ->
                navController.navigate(R.id.myCertDetailFragment, bundleOf("cert" to certId))
            },
            onFilterClick = { navController.navigate(R.id.giftFilterFragment) },
            filterCategoryId = viewModel.selectedCategoryId,
            onFilterApplied = { id -> viewModel.selectedCategoryId = id },
            filterBrandId = viewModel.selectedCardId,
            searchQuery = viewModel.searchQuery,
            onSearchChanged = { q -> viewModel.searchQuery = q },
            // ids of the chosen categories
            blacklistIds = viewModel.categories.value?.filter { it.isChosen }?.map { it.id.toInt() }
        )

        binding.giftViewPager.adapter = adapter
        // Destinations opened through navController attach to the nav host's manager, which is
        // this fragment's parentFragmentManager, so this is where the filter sheet shows up.
        parentFragmentManager.addFragmentOnAttachListener(filterSheetListener)
        // TabLayoutMediator.attach needs the pager's adapter to be set first, which the line above
        // does.
        TabLayoutMediator(
            binding.giftTabLayout,
            binding.giftViewPager,
            TabTextBinder(this@GiftCardFragment)
        ).attach()

        // Another screen can send "go_to_catalog" to scroll back to page 0, the catalog.
        parentFragmentManager.setFragmentResultListener("go_to_catalog", viewLifecycleOwner) { _, _ ->
            binding.giftViewPager.setCurrentItem(0, true)
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                GiftCardViewModel.ViewState.Loading -> showLoading()
                GiftCardViewModel.ViewState.Error -> {
                    binding.giftCardLoader.hideView(true)
                    binding.giftErrorStateView.showView()
                }
                is GiftCardViewModel.ViewState.Content -> {
                    binding.giftCardLoader.hideView(true)
                    binding.giftTabLayout.showView()
                    binding.giftViewPager.showView()
                    adapter?.submit(state.listAvailableCards, state.listMyCerts)
                }
            }
        }

        // The empty observer keeps categories active; a MediatorLiveData only collects its sources
        // while observed, so without it categories.value would stay empty for the sheet and the
        // adapter.
        viewModel.categories.observe(viewLifecycleOwner) { }
        binding.giftErrorStateView.show(
            retryClickListener = {
            viewModel.init()
        })
        // Loading is shown first; a state the view model already holds is delivered once the view
        // starts and replaces it.
        showLoading()
    }

    fun showLoading() {
        with(binding) {
            giftTabLayout.hideView(true)
            giftViewPager.hideView(true)
            giftErrorStateView.hideView(true)
            giftCardLoader.showView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and the attach listener go with the view, so a sheet attached later can't
        // reach a destroyed binding, and a new view doesn't register a second listener.
        adapter = null
        parentFragmentManager.removeFragmentOnAttachListener(filterSheetListener)
        requireActivity().currentFocus?.hideKeyboard()
    }
}
