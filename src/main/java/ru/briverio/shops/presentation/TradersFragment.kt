/*
 * Shows a two-page pager that switches between a city picker and a traders list, depending on
 * whether the user's profile has a city. onResume reads the profile and writes a screen value into
 * the view model. The observer registered in onViewCreated maps that value to a page index, builds
 * the adapter on the first emission and then only jumps between pages. When an id comes in the
 * navigation arguments, the list page is created already opened on the category built from the id
 * and name.
 */
package ru.briverio.shops.presentation

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import javax.inject.Inject

import selectCity.SelectCityFragment

import di.ShopsComponent

import screens.AppScreen

import app.traders.TradersListFragment

import app.trader.nav.TradersFragmentArgs
import traders.TradersPageCallback

import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.common.doOnApplyWindowInsets
import ru.briverio.core.domain.model.UserProfile
import ru.briverio.core.entity.city.City
import ru.briverio.core.entity.trader.TraderCategory
import ru.briverio.shops.R
import ru.briverio.shops.databinding.FragmentTradersBinding

class TradersFragment : BaseFragment() {

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding by FragmentViewBindingProperty(TradersBindingFactory)
    /**
     * Because this is lazy, the factory is first read on use, after onCreate has injected
     * viewModelFactory. An earlier access would fail on the uninitialized lateinit.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(TraderStoresViewModel::class.java) }
    private val args: TradersFragmentArgs by navArgs()

    override val layoutResId = R.layout.fragment_traders
    override val isLightStatusBar = true
    override val screenName = "none"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so the injected analyticsTracker and factory are set
        // before base-class code runs.
        ShopsComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Without a chosen city the user has to pick one first
        val profile: UserProfile? = viewModel.profileRepository.getProfile()
        val city: City? = profile?.city
        if (city == null) {
            viewModel.screen.value = TraderStoresViewModel.Screen.CITIES
        } else {
            viewModel.screen.value = TraderStoresViewModel.Screen.LIST
        }
    }


    override fun setupViews() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.setScreen(AppScreen.Shops)
        doOnApplyWindowInsets(binding.root)
        // The observer is tied to viewLifecycleOwner, so it stops receiving values once the view
        // is destroyed. The values written in onResume arrive here while the view is active.
        viewModel.screen.observe(viewLifecycleOwner, TabSelectionHandler(this))
    }

    private object TradersBindingFactory : (Fragment) -> FragmentTradersBinding {
        override fun invoke(fragment: Fragment): FragmentTradersBinding {
            val view = fragment.requireView()
            // The root is cast before the pager lookup, so a non-FrameLayout root fails with
            // ClassCastException.
            val root = view as FrameLayout
            val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.traders_pager)
            if (pager == null) {
                val missingId = view.resources.getResourceName(R.id.traders_pager)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            return FragmentTradersBinding(root, pager)

        }
    }

    private class TabSelectionHandler(
        private val fragment: TradersFragment
    ) : (TraderStoresViewModel.Screen?) -> Unit {

        override fun invoke(screen: TraderStoresViewModel.Screen?) {
            // CITIES maps to page 0 (SELECT_CITY) and LIST maps to page 1 (LIST), matching the
            // TabType order. A null screen value throws.
            val item = when (screen) {
                TraderStoresViewModel.Screen.CITIES -> 0
                TraderStoresViewModel.Screen.LIST -> 1
                else -> throw NoWhenBranchMatchedException()
            }

            with(fragment.binding.pager) {
                // The adapter and the page callback are set only on the first emission. Later
                // emissions just change the current page.
                if (adapter == null) {
                    // With swiping disabled, pages change only through the screen value.
                    isUserInputEnabled = false
                    adapter = TabsAdapter(
                        fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle,
                        fragment.args.id, fragment.args.name
                    )
                    // With two pages and a limit of 1, the page next to the current one is kept
                    // created as well.
                    offscreenPageLimit = 1
                    registerOnPageChangeCallback(TradersPageCallback(fragment))
                }

                // Passing false jumps to the page without a scroll animation.
                setCurrentItem(item, false)
            }
        }
    }

    class TabsAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val parentId: String?,
        val name: String?
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * The page count and positions follow the TabType constants, so their declaration order is
         * the page order.
         */
        override fun getItemCount() = TabType.values().size

        override fun createFragment(position: Int): Fragment {
            // The list tab opens the category passed in the navigation arguments
            if (TabType.values()[position] == TabType.LIST && parentId != null) {
                // toInt throws NumberFormatException for a non-numeric id, and a null name becomes
                // an empty string. Example: parentId "12" with name null gives TraderCategory(12,
                // "").
                val category = TraderCategory(parentId.toInt(), name ?: "")
                val fragment = TradersListFragment()
                val bundle = Bundle()
                bundle.putParcelable("Category", category)
                fragment.arguments = bundle
                return fragment
            }
            // Otherwise the page is built reflectively through the class's no-argument
            // constructor. The LIST page without a parentId is therefore a TradersListFragment
            // with no arguments.
            return TabType.values()[position].fragmentClass.newInstance()
        }
    }

    /**
     * The constant order fixes the page positions used by TabSelectionHandler and TabsAdapter.
     */
    enum class TabType(
        index: Int,
        val fragmentClass: Class<out Fragment>
    ) {
        SELECT_CITY(0, SelectCityFragment::class.java),
        LIST(1, TradersListFragment::class.java);
    }
}
