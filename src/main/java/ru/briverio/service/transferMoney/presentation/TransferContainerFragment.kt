/*
 * Hosts the transfer flow as a ViewPager2 with one page per TransferPage entry, plus a pager
 * indicator that follows the view model's screenState. The view model is scoped to the
 * transfer_nav graph, so destinations in that graph share it. Both the toolbar arrow and system
 * back end in handleBackPress. On resume after a successful passport load, parked card info is
 * published and the screen returns to Idle.
 */
package ru.briverio.service.transferMoney.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.di6.ServiceScreenComponentFactory
import indicator.scheduleIndicatorUpdate
import ru.briverio.viewpagerindicator.IndicatorPage as IndicatorItem
import pages.TransferPage
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentTransferContainerBinding
import transfer.navigation.TransferMoneyPagerAdapter
import javax.inject.Inject

class TransferContainerFragment : AnalyticsOpenFragment() {

    override val layoutResId = R.layout.fragment_transfer_container

    override val isLightStatusBar: Boolean = true

    override val screenName = "Mobile.TransferMoney"

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.toolbar.requestLayout() }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding by FragmentViewBindingProperty(FragmentTransferContainerBinding::bind)

    /**
     * Resolved lazily from the transfer_nav back stack entry through viewModelFactory, which must
     * be injected before first access.
     */
    internal val viewModel: TransferContainerViewModel by navGraphViewModels(R.id.transfer_nav) { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so viewModelFactory is set before any lifecycle code can read
        // viewModel.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Comparing with true counts a null result as not loaded. Pending info is posted once and
        // then cleared, so later resumes do not repost it.
        if (getPassportLoadSuccess() == true) {
            viewModel.pendingCardInfo?.let { info ->
                viewModel.cardInfoState.postValue(info)
                viewModel.pendingCardInfo = null
            }
            viewModel.screenState.postValue(TransferContainerViewModel.Screen.Idle)
        }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Routed through the dispatcher so the arrow reaches the same callback as system back.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        with(binding.transferContainerViewPager2) {
            // Swiping is off, and offscreenPageLimit 3 keeps up to three pages on each side of the
            // current one alive.
            isUserInputEnabled = false
            adapter = TransferMoneyPagerAdapter(childFragmentManager, lifecycle)
            offscreenPageLimit = 3
        }

        binding.pagerIndicator.isSelected = true
        // One indicator item per transfer page, each with a fresh fragment instance and its title
        binding.pagerIndicator.setupWithViewPager(
            binding.transferContainerViewPager2,
            TransferPage.entries.map { page ->
                IndicatorItem(page.fragmentClass.getDeclaredConstructor().newInstance(), getString(page.titleRes))
            },
        )

        // Tied to this fragment's view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.handleBackPress() }

        with(viewModel) {
            // LiveData delivers its current value on observe, so setPageNavigationState runs at
            // once with the initial Details(false).
            screenState.observe(viewLifecycleOwner, ::setPageNavigationState)
        }
    }

    /**
     * Idle maps to 1 and Details maps to 0, whatever its reload flag. The when needs no else
     * because Screen is sealed.
     */
    private fun setPageNavigationState(screen: TransferContainerViewModel.Screen) {
        when (screen) {
            TransferContainerViewModel.Screen.Idle -> {
                binding.pagerIndicator.scheduleIndicatorUpdate(1)
            }
            is TransferContainerViewModel.Screen.Details -> {
                binding.pagerIndicator.scheduleIndicatorUpdate(0)
            }
        }
    }
}
