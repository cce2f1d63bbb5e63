package app.payments.addcard

import androidx.lifecycle.viewModelScope
import com.effective.payments.presentation.addCardScreen.AddCardFragment
import com.google.android.material.tabs.TabLayoutMediator
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.home.presentation.CategoryPagerAdapter
import ru.briverio.service.home.presentation.LorvarixHomeFragment
import ru.briverio.service.home.presentation.LorvarixHomeViewModel
import ru.briverio.service.home.presentation.ProviderAdapter
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import kotlinx.coroutines.launch
import app.home.di.CategoryTabConfigurator
import app.virtualcard.VirtualCardLimitsNetwork2
import kotlin.Function1

/**
 * Three callbacks share this class. index also fixes what target and arg must be, and a mismatched
 * pairing throws ClassCastException on the casts below.
 */
class ResultHandler(private val index: Int, private val target: Any) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?): Unit {
        // index selects which callback body this instance runs
        when (index) {
            0 ->
                {
                val fragment = target as AddCardFragment
                val input = arg as String
                val viewModel = fragment.viewModel
                val scope = viewModel.viewModelScope
                // The work runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the fragment's view is destroyed.
                scope.launch(block = PagerMeasureLambda(viewModel, input, null))
                return Unit
            }

            1 ->
                {
                val fragment = target as LorvarixHomeFragment
                val state = arg as LorvarixHomeViewModel.State

                // Each state branch sets the visibility of every view it touches, so the outcome
                // does not depend on which state was shown before.
                if (state is LorvarixHomeViewModel.State.Loading) {
                    val fb = fragment.binding
                    setViewVisibleOrHidden(fb.lorvarixHomeTabLayout, true)
                    val emptyLayout = fb.lorvarixHomeEmptyCategoryRelativeLayout
                    setViewVisibleOrHidden(emptyLayout, true)
                    val listView = fb.lorvarixHomeCategoryRecyclerView
                    setViewVisibleOrHidden(listView, true)
                    val errorView = fb.lorvarixHomeErrorStateView
                    setViewVisibleOrHidden(errorView, true)
                    val pager = fb.lorvarixHomeCategoryViewPager2
                    setViewVisibleOrHidden(pager, true)
                    val appBar = fb.lorvarixHomeAppBarLayout
                    showView(appBar)
                    val lottie = fb.includedState.root
                    showView(lottie)
                    lottie.e()
                } else if (state is LorvarixHomeViewModel.State.Categories) {
                    val category = state.categories
                    val fb = fragment.binding
                    val errorView = fb.lorvarixHomeErrorStateView
                    setViewVisibleOrHidden(errorView, true)
                    val emptyLayout = fb.lorvarixHomeEmptyCategoryRelativeLayout
                    setViewVisibleOrHidden(emptyLayout, true)
                    val stateView = fb.includedState.root
                    setViewVisibleOrHidden(stateView, true)
                    val listView = fb.lorvarixHomeCategoryRecyclerView
                    setViewVisibleOrHidden(listView, true)
                    val tabLayout = fb.lorvarixHomeTabLayout
                    showView(tabLayout)
                    val appBar = fb.lorvarixHomeAppBarLayout
                    showView(appBar)
                    val pager = fb.lorvarixHomeCategoryViewPager2
                    val fm = fragment.childFragmentManager
                    val lifecycleOwner = fragment.viewLifecycleOwner
                    val lifecycle = lifecycleOwner.lifecycle
                    // The adapter gets the view lifecycle and the child fragment manager, which
                    // ties its pages to the current view instance rather than to the fragment
                    // object.
                    pager.setAdapter(CategoryPagerAdapter(category, fm, lifecycle))
                    showView(pager)
                    val configurator = CategoryTabConfigurator(category)
                    // TabLayoutMediator.attach requires the pager to already have an adapter, so
                    // this must stay after setAdapter.
                    val mediator = TabLayoutMediator(tabLayout, pager, configurator)
                    mediator.attach()
                } else if (state is LorvarixHomeViewModel.State.Providers) {
                    val providers = state.providers
                    val fb = fragment.binding
                    val errorView = fb.lorvarixHomeErrorStateView
                    setViewVisibleOrHidden(errorView, true)
                    val pager = fb.lorvarixHomeCategoryViewPager2
                    setViewVisibleOrHidden(pager, true)
                    val stateView = fb.includedState.root
                    setViewVisibleOrHidden(stateView, true)
                    val emptyLayout = fb.lorvarixHomeEmptyCategoryRelativeLayout
                    setViewVisibleOrHidden(emptyLayout, true)
                    val tabLayout = fb.lorvarixHomeTabLayout
                    setViewVisibleOrHidden(tabLayout, true)
                    val appBar = fb.lorvarixHomeAppBarLayout
                    showView(appBar)
                    val listView = fb.lorvarixHomeCategoryRecyclerView
                    val adapter = ProviderAdapter(providers, fragment)
                    listView.setAdapter(adapter)
                    showView(listView)
                    // An empty provider list still installs the adapter and shows the list; the
                    // empty layout, hidden above, is then shown on top of it.
                    if (providers.isEmpty()) {
                        val contentLayout = fb.lorvarixHomeEmptyCategoryRelativeLayout
                        showView(contentLayout)
                        return Unit
                    }
                } else {
                    // Error puts the views into exactly the same arrangement as Loading, including
                    // the state view and its e() call.
                    if (state is LorvarixHomeViewModel.State.Error) {
                        val fb = fragment.binding
                        val tabLayout = fb.lorvarixHomeTabLayout
                        setViewVisibleOrHidden(tabLayout, true)
                        val errorView = fb.lorvarixHomeErrorStateView
                        setViewVisibleOrHidden(errorView, true)
                        val emptyLayout = fb.lorvarixHomeEmptyCategoryRelativeLayout
                        setViewVisibleOrHidden(emptyLayout, true)
                        val pager = fb.lorvarixHomeCategoryViewPager2
                        setViewVisibleOrHidden(pager, true)
                        val appBar = fb.lorvarixHomeAppBarLayout
                        showView(appBar)
                        val listView = fb.lorvarixHomeCategoryRecyclerView
                        setViewVisibleOrHidden(listView, true)
                        val lottie = fb.includedState.root
                        showView(lottie)
                        lottie.e()
                        return Unit
                    }
                    // Content and Empty both end in showContent.
                    if (state is LorvarixHomeViewModel.State.Content) {
                        fragment.showContent()
                        return Unit
                    }
                    // Any State subtype not handled above throws here instead of being silently
                    // ignored.
                    if (state !is LorvarixHomeViewModel.State.Empty) {
                        throw NoWhenBranchMatchedException()
                    }
                    fragment.showContent()
                }
                return Unit
            }

            else ->
                {
                val viewModel = target as CreateVirtualCardViewModel
                val result = arg as VirtualCardLimitsNetwork2
                val stateData = viewModel.navigationState
                // Only result.success is carried into the navigation state; the address check runs
                // after the state is published.
                val state = CreateVirtualCardViewModel.NavigationState.Success(result.success)
                stateData.j(state)
                viewModel.checkAddressAndProceed()
                return Unit
            }
        }
    }
}
