/*
 * Hosts the gift flow as a non-swipeable ViewPager2 whose pages are built from FragmentRegistry
 * entries, in enum order. The flow is driven by navigationState of the graph-scoped GiftViewModel,
 * so pages move on when that state changes. ShareState either verifies the gift or opens the
 * gallery, Close advances a page, Idle resets to the first page, Loading jumps to SENDING, and
 * Confirm opens the confirmation sheet. While the view exists, the window resizes for the
 * keyboard, and it goes back to pan in onDestroyView. Back presses and the toolbar arrow both lead
 * to navigateUp, unless fromPayment is true, which hands the toolbar arrow to the activity.
 */
package ru.briverio.service.gift.presentation

import app.payment.web.PaymentEventLogger
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.di6.ServiceScreenComponentFactory
import app.gift.FragmentRegistryAdapter
import ru.briverio.viewpagerindicator.IndicatorPage
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.di.factories.FragmentRegistry
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentGiftBinding
import indicator.scheduleIndicatorUpdate
import kotlin.time.Duration.Companion.seconds

class GiftFragment : AnalyticsOpenFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Same instance as the one in GiftConfirmationBottomSheet, since both are scoped to
     * gift_nav_graph. That shared instance is what carries amountState between them.
     */
    val viewModel by navGraphViewModels<GiftViewModel>(R.id.gift_nav_graph) {
        viewModelFactory
    }

    override val isLightStatusBar = true
    override val layoutResId: Int = R.layout.fragment_gift
    override val screenName = "gift"

    val binding by FragmentViewBindingProperty(FragmentGiftBinding::bind)

    /**
     * Whether the host reports the gift's payment step done (as TransferContainerFragment reads
     * getPassportLoadSuccess); null when the host has nothing to report.
     */
    private val fromPayment: Boolean? get() = getPassportLoadSuccess() as? Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything can
        // touch viewModel.
        ServiceScreenComponentFactory.instance.componentFor(this).inject(this)
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resize lets the pager's input fields move above the keyboard. This is undone in
        // onDestroyView so that later screens get pan again.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroyView()
    }

    override fun onPause() {
        // Closes the keyboard whenever the screen loses focus, for example on leaving for another
        // screen.
        view?.let { it.hideKeyboard() }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, after a half-second delay. The coroutine belongs to the view
        // lifecycle, so it is cancelled if the view is destroyed before the delay ends, and
        // binding is never read after that point.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(0.5.seconds)
            if (fromPayment == true) {
                binding.pageIndicator.scheduleIndicatorUpdate(2)
            }
        }
    }

    override fun setupViews() {
        // Zeroes root padding and sets the toolbar's top margin from margin_s04 instead of using
        // raw insets.
        enableEdgeToEdgeWithLightStatusBars(this, isLightStatusBar) { isLightStatusBar ->
            binding.root.setPadding(0, 0, 0, 0)
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = requireContext().resources.getDimensionPixelOffset(R.dimen.margin_s04)
            }
        }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // Only an explicit true goes to the activity's back handling, and both false and null
            // navigate up.
            if (fromPayment == true) {
                requireActivity().onBackPressed()
            } else {
                findNavController().navigateUp()
            }
        }

        // Swiping is off, so the page changes only through the navigationState handling below.
        binding.giftViewPager2.isUserInputEnabled = false
        binding.giftViewPager2.adapter = FragmentRegistryAdapter(childFragmentManager, lifecycle)

        binding.pageIndicator.apply {
            setSelected(true)

            // Each entry's fragment class is created by reflection, so it needs an accessible
            // no-argument constructor or newInstance throws. The list order follows the enum,
            // which is why SENDING.ordinal below works as a page index.
            val fragments = FragmentRegistry.entries.map {
                val fragmentInstance = it.fragmentClass.getDeclaredConstructor().newInstance() as Fragment
                val title = getString(it.titleRes)
                IndicatorPage(fragmentInstance, title)
            }

            setupWithViewPager(binding.giftViewPager2, fragments)
        }

        viewModel.navigationState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // From the sending page (its details saved) the gift is confirmed; from the message page the gallery opens.
                GiftViewModel.GiftNavigationState.ShareState -> if (binding.giftViewPager2.currentItem == FragmentRegistry.SENDING.ordinal) {
                    viewModel.verificationGiftOperation()
                } else {
                    findNavController().navigate(R.id.giftLorvarixGalleryFragment)
                }
                // Advances one page relative to the current one, for example page 1 becomes page
                // 2.
                GiftViewModel.GiftNavigationState.CloseState -> binding.giftViewPager2.currentItem += 1
                GiftViewModel.GiftNavigationState.IdleState -> binding.giftViewPager2.currentItem = 0
                // The amount is taken (GiftSubmitCallback): the sending page.
                GiftViewModel.GiftNavigationState.LoadingState -> binding.giftViewPager2.currentItem = FragmentRegistry.SENDING.ordinal
                // The gift is sent: the confirmation sheet tells its amount.
                GiftViewModel.GiftNavigationState.ConfirmState -> {
                    // Stored before navigating so the sheet finds BaseState when it reads
                    // amountState in onViewCreated.
                    viewModel.amountState.value = GiftViewModel.SendingState.BaseState(viewModel.gift?.amount)
                    findNavController().navigate(R.id.action_giftFragment_to_giftConfirmationBottomSheet)
                }
                else -> Unit
            }
        }
        // Logged on every view creation, so returning to this fragment from the back stack logs it
        // again.
        PaymentEventLogger.sendEvent("gift_screen_shown", analyticsTracker)
    }
}
