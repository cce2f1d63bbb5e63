/*
 * Shows one trader's stores as a list under a toolbar titled with the trader's name. onCreate
 * injects dependencies and reads the traderId argument. onViewCreated installs an empty
 * StoreAdapter and, for that id, observes two streams from TraderStoresViewModel: the trader
 * stream sets up the toolbar, and the stores stream replaces the adapter's data. Both Empty states
 * leave the view as it is, and without a traderId nothing is observed.
 */
package ru.briverio.shops.presentation.traderStores

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import di.ShopsComponent
import javax.inject.Inject
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.shops.R
import ru.briverio.shops.databinding.FragmentTraderStoresListBinding
import app.shops.traders.StoreAdapter
import app.trader.TraderUi as TraderAddress

class TraderStoresFragment2 : BaseFragment() {

    override val layoutResId: Int = R.layout.fragment_trader_stores_list
    val hasToolbar: Boolean = true
    override val isLightStatusBar = true
    override val screenName = "trader_stores"

    private val binding: FragmentTraderStoresListBinding by FragmentViewBindingProperty(FragmentTraderStoresListBinding::bind)

    /**
     * Lazy, so findNavController runs on the first up-navigation click rather than when the
     * fragment is constructed.
     */
    private val navController: NavController by lazy { findNavController() }

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelFactory is set only by injection in onCreate, and reading it earlier
     * would hit the uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TraderStoresViewModel::class.java]
    }

    /**
     * Stays null when the arguments hold no traderId string, and then onViewCreated registers no
     * observers.
     */
    private var traderId: String? = null

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(this, hasToolbar) { view, insets ->
            binding.applyInsets(view, insets)
        }
    }

    // Falls back to the default title when no trader name is available
    private fun setupToolbar(title: String?) {
        binding.toolbar.apply {
            this.title = title ?: getString(R.string.fragment_traders_title)
            this.navigationIcon = context?.getDrawable(R.drawable.arrow_back_24px)
            setNavigationOnClickListener {
                navController.navigateUp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so analyticsTracker and viewModelFactory are set
        // before any base-class code that super runs.
        ShopsComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
        traderId = arguments?.getString("traderId")
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Installed empty up front because bindStoreDetails casts the current adapter to
        // StoreAdapter.
        binding.recyclerView.adapter = StoreAdapter(emptyList())

        val viewModel = viewModel
        // The observers use viewLifecycleOwner, so they are removed with the view, and a recreated
        // view registers fresh ones.
        traderId?.let { id ->
            viewModel.traderStates.getValue(id).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is TraderStoresViewModel.TraderState.Loaded -> {
                        state.let { trader ->
                            bindPelsaRel(trader.trader)
                        }
                    }

                    // Empty never calls setupToolbar, so no title fallback, icon or up-navigation
                    // is set.
                    TraderStoresViewModel.TraderState.Empty -> Unit
                }
            }

            viewModel.storesStates.getValue(id).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is TraderStoresViewModel.StoresState.Loaded -> {
                        state.let { stores ->
                            bindStoreDetails(stores)
                        }
                    }

                    // Empty keeps the adapter's current data, which on the first emission is the
                    // empty list.
                    TraderStoresViewModel.StoresState.Empty -> Unit
                }
            }
        }
    }

    private fun bindStoreDetails(stores: TraderStoresViewModel.StoresState.Loaded) {
        (binding.recyclerView.adapter as StoreAdapter).setData(stores.stores)
    }

    private fun bindPelsaRel(trader: TraderAddress) {
        setupToolbar(trader.name)
    }

    companion object
}
