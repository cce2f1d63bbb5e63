/*
 * Hosts a two-page pager whose visible page is set by the view model's activePage value rather
 * than by swiping. onCreate injects dependencies. onViewCreated then observes activePage, builds
 * the adapter on the first emission and jumps to the matching page. The adapter places the details
 * page at position 0 and the stores page at position 1, and gives both the trader id from the
 * navigation arguments.
 */
package ru.briverio.shops.presentation.traderStores

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.shops.traders.TraderStoresFragmentArgs as TraderStoresArgs
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment as TraderDetailsFragment
import di.ShopsComponent
import javax.inject.Inject
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.shops.R
import ru.briverio.shops.databinding.FragmentTraderStoresBinding
import ru.briverio.shops.presentation.TraderStoresViewModel

class TraderStoresFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val screenName = "none"
    override val layoutResId = R.layout.fragment_trader_stores
    override lateinit var analyticsTracker: AnalyticsTracker
    override val isLightStatusBar = true

    private val navArgs by navArgs<TraderStoresArgs>()

    /**
     * The view model is created on first access, which happens in onViewCreated after injection
     * has set viewModelFactory; reading it before injection would throw for the uninitialized
     * lateinit.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(TraderStoresViewModel::class.java) }
    private val binding by FragmentViewBindingProperty { FragmentTraderStoresBinding.bind(it.requireView()) }

    val isBackEnabled = true

    override fun setupViews() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit factory is set before anything
        // later in the lifecycle can touch the lazy viewModel.
        ShopsComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.activePage.observe(viewLifecycleOwner) { active ->
            val pagePane = when (active) {
                TraderStoresViewModel.TraderStores.DETAILS -> 0
                TraderStoresViewModel.TraderStores.SHOPS -> 1
                null -> throw NoWhenBranchMatchedException()
            }
            binding.pager.apply {
                // The adapter is built only on the first emission. Later emissions only move the
                // page, so the existing child fragments are kept.
                if (adapter == null) {
                    // Pages are switched by the view model, not by swiping.
                    isUserInputEnabled = false
                    adapter = StoresPagerAdapter(childFragmentManager, lifecycle, navArgs.traderId)
                }
                // This keeps one page on each side of the current one alive, which with two pages
                // keeps both created.
                offscreenPageLimit = 1
                // Smooth scrolling is off, so switching to SHOPS lands on index 1 at once, with no
                // animation.
                setCurrentItem(pagePane, false)
            }
        }
    }

    class StoresPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val traderId: String
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * This count must stay in step with createFragment's branches and the index mapping in
         * onViewCreated; any other position throws.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // The details page also receives needReload set to true, which the stores page
                // does not get.
                0 -> TraderDetailsFragment().apply { arguments = traderId?.let { bundleOf("traderId" to it, "needReload" to true) } }
                1 -> TraderStoresFragment2().apply { arguments = traderId?.let { bundleOf("traderId" to it) } }
                else -> throw ArrayIndexOutOfBoundsException(position)
            }
        }
    }
}
