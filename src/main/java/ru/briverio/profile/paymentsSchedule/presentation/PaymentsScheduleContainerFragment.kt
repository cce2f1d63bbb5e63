/*
 * Shows the payment schedule screen: a toolbar, a download button that opens a dialog, and a pager
 * whose page count depends on the app language. Dependencies are injected in onCreate, and
 * onViewCreated then logs an analytics event, wires the tabs and adapter, and observes the shared
 * view model. Its state switches between a loading overlay and the pager, and its selected tab
 * moves the pager. The nested adapter maps each pager position to an enum entry and builds that
 * page's fragment by reflection.
 */
package ru.briverio.profile.paymentsSchedule.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.injection.ProfileFragmentInjectorHolder
import app.ui.components2.BillingScheduleDetailsDownloadDialog
import core.storage.LocaleManager as MultiLanguage
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.hide
import ru.briverio.core.utils.show
import ru.briverio.profile.R
import ru.briverio.profile.databinding.FragmentPaymentsScheduleBinding

class PaymentsScheduleContainerFragment : AnalyticsOpenFragment() {

    override val screenName: String = "settings"
    override val layoutResId: Int = R.layout.fragment_payments_schedule
    val isRootScreen: Boolean = true
    override val isLightStatusBar: Boolean = true

    override fun setupViews() = Unit

    private val binding by FragmentViewBindingProperty {
        FragmentPaymentsScheduleBinding.bind(it.requireView())
    }

    /**
     * Scoped to profile_graph, so other destinations in that graph share this instance. The
     * factory lambda runs only on first access, so viewModelFactory must already be injected by
     * then.
     */
    private val viewModel: PaymentsScheduleViewModel by navGraphViewModels(
        navGraphId = R.id.profile_graph,
        factoryProducer = { viewModelFactory }
    )

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var multiLanguage: MultiLanguage

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the lateinit viewModelFactory and multiLanguage fields, which onViewCreated reads.
        // Reading either before this call throws UninitializedPropertyAccessException.
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectPaymentsSchedule(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsTracker.trackEvent(screenName, mapOf("action" to "payment_schedule"))

        with (binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // ticket.feature.AttachOrDownloadClickListener's kind 1, run in place (its kind 0 is the service desk's ticket screen).
            paymentsScheduleDownloadButton.setOnClickListener {
                // Shows the dialog through childFragmentManager under a fixed tag, so the dialog
                // belongs to this fragment.
                BillingScheduleDetailsDownloadDialog().show(childFragmentManager, "BillingScheduleDetailsDownloadDialog")
            }

            // Tabs are only shown when the full set of pages is available
            if (multiLanguage.getLanguage() == MultiLanguage.Language.RussianLanguage) {
                paymentsScheduleTabLayout.show()
                // Linking happens before the adapter is assigned below; the TabLayout takes its
                // tab titles from getPageTitle once the adapter is attached.
                paymentsScheduleTabLayout.setupWithViewPager(paymentsScheduleViewPager)
            } else {
                paymentsScheduleTabLayout.hide(true)
            }
            // The adapter gets the same language value that chose tab visibility, so the tab strip
            // and the page count agree: two pages with tabs, or one page without.
            paymentsScheduleViewPager.adapter = PaymentsPagerAdapter(
                context = requireContext(),
                locale = multiLanguage.getLanguage(),
                fragmentManager = childFragmentManager
            )
        }

        // Only Loading hides the pager and plays the animation. Content, Empty and Error all do
        // the same thing here: hide the overlay and show the pager.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PaymentsScheduleViewModel.State.Loading -> with(binding) {
                    paymentsScheduleViewPager.hide(true)
                    paymentsScheduleLoadingFrameLayout.show()
                    loadingAnimation.playAnimation()
                }
                is PaymentsScheduleViewModel.State.Content -> with(binding) {
                    paymentsScheduleLoadingFrameLayout.hide(true)
                    paymentsScheduleViewPager.show()
                }
                is PaymentsScheduleViewModel.State.Empty -> with(binding) {
                    paymentsScheduleLoadingFrameLayout.hide(true)
                    paymentsScheduleViewPager.show()
                }
                is PaymentsScheduleViewModel.State.Error -> with(binding) {
                    paymentsScheduleLoadingFrameLayout.hide(true)
                    paymentsScheduleViewPager.show()
                }
            }
        }

        viewModel.selectedTab.observe(viewLifecycleOwner) { tab ->
            val tabNum = when (tab) {
                // These indices follow the PagerTab declaration order: PAYMENTS_LIST is position 0
                // and EARLY_REPAYMENT is position 1.
                PaymentsScheduleViewModel.Tab.PaymentsList -> 0
                PaymentsScheduleViewModel.Tab.PeldeRix -> 1
            }
            // Passing false switches pages without the scroll animation.
            binding.paymentsScheduleViewPager.setCurrentItem(tabNum, false)
        }
    }

    class PaymentsPagerAdapter(
        private val context: Context,
        private val locale: MultiLanguage.Language,
        fragmentManager: FragmentManager
    ) : FragmentPagerAdapter(fragmentManager) {

        /**
         * For Russian this is 2, the number of PagerTab entries; for any other language it is 1,
         * so only PAYMENTS_LIST at position 0 is shown.
         */
        override fun getCount(): Int =
            if (locale == MultiLanguage.Language.RussianLanguage) PagerTab.values().size else 1

        /**
         * Each page class needs a no-argument constructor. FragmentPagerAdapter calls this only
         * when no fragment exists yet for that position.
         */
        override fun getItem(position: Int): Fragment =
            PagerTab.values()[position].fragmentClass.getDeclaredConstructor().newInstance()

        override fun getPageTitle(position: Int): CharSequence =
            context.getString(PagerTab.values()[position].titleRes)

        /**
         * The order of the entries sets each page's position, its title and its place in the tab
         * mapping above.
         */
        enum class PagerTab(
            @StringRes val titleRes: Int,
            val fragmentClass: Class<out Fragment>
        ) {

            PAYMENTS_LIST(R.string.payments_list_title, PaymentsScheduleFragment::class.java),
            EARLY_REPAYMENT(R.string.early_repayment_title, PaymentsSchedulePeldeRixFragment::class.java)
        }
    }
}
