/*
 * Hosts the old money-transfer screen: a non-swipeable ViewPager2 of TransferTab pages with a
 * linked page indicator, backed by a view model shared across the navigationOldTransferMoney
 * graph. Injection in onCreate supplies the locale manager and the factory the view model delegate
 * needs, so it has to run before any view model access. onViewCreated wires the pager, then
 * observes two LiveData streams: flowState drives navigation to the save-card, consent and success
 * screens, and screenState opens the confirmation sheet. onResume updates the indicator half a
 * second after the screen resumes.
 */
package ru.briverio.service.transferMoney.presentation.old

import analytics.AnalyticsScreen
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.di6.ServiceScreenComponentFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import ru.briverio.viewpagerindicator.IndicatorPage
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentTransferMoneyBinding
import ru.briverio.viewpagerindicator.ViewPagerIndicator
import app.lambdas.OldTransferMoneyFragmentArgs
import app.navigation.NavigationCommand
import ru.briverio.core.utils.formatDecimal
import transfer.navigation.MoneyTransferConfirmationAction
import app.lambdas.TransferPagerAdapter
import transfertabs.TransferTab
import indicator.scheduleIndicatorUpdate
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

class OldTransferMoneyFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var multiLanguage: LocaleManager

    override val layoutResId: Int = R.layout.fragment_transfer_money
    override val isLightStatusBar: Boolean = true
    override val screenName: String = AnalyticsScreen.CashStep1Screen.CASH_STEP1.screenName
    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(
            lightStatusBars = isLightStatusBar,
            handleEdgeToEdge = { },
        )
    }

    private val binding by FragmentViewBindingProperty(FragmentTransferMoneyBinding::bind)

    private val args by navArgs<OldTransferMoneyFragmentArgs>()
    /**
     * Scoped to the navigationOldTransferMoney back stack entry, so other fragments that request
     * the same graph scope get this same instance. It is created on first access with the injected
     * viewModelFactory.
     */
    val viewModel by navGraphViewModels<OldTransferMoneyViewModel>(R.id.navigationOldTransferMoney) { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.instance.getServiceScreenComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed. While it is active, system back navigates up instead of using the default
        // dispatch.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = {
                findNavController().navigateUp()
            },
        )

        // Copies the deeplink flag into the shared view model. The confirmation command below
        // later reads it back as the save-card argument.
        viewModel.saveCard = args.isFromDeeplink
    }

    override fun onDestroyView() {
        view?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The coroutine runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed during the delay.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(0.500.seconds)
            // Compares with true, so both a false and a null result skip the indicator update.
            if (shouldAnimateIndicator() == true) {
                binding
                    .pagerIndicator
                    .scheduleIndicatorUpdate(1)
            }
        }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // popBackStack returns false when there is nothing left to pop in this NavController.
            // In that case the activity and those below it with the same affinity are finished.
            if (!findNavController().popBackStack()) requireActivity().finishAffinity()
        }

        binding.transferMoneyViewPager2.run {
            // Swiping is disabled, so pages can change only through code and not through user
            // gestures.
            isUserInputEnabled = false
            adapter = TransferPagerAdapter(
                multiLanguage = multiLanguage,
                fm = childFragmentManager,
                lifecycle = lifecycle
            )
        }
        // Keeps up to three pages on each side of the current one alive, so they are not recreated
        // when the page changes.
        binding.transferMoneyViewPager2.offscreenPageLimit = 3
        val pageIndicator: ViewPagerIndicator = binding.pagerIndicator
        pageIndicator.isSelected = true
        pageIndicator.setupWithViewPager(
            binding.transferMoneyViewPager2,
            TransferTab.entries.map { IndicatorPage(it.fragmentClass.getDeclaredConstructor().newInstance(), getString(it.titleRes)) }
        )

        val screenState = viewModel.flowState
        // Each flow state maps to a single navigation action. Initial is the only state that
        // leaves the screen as it is.
        screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                OldTransferMoneyFlowState.SaveCard -> {
                    findNavController().navigate(
                        OldTransferMoneyFragmentDirections.actionNavigationTransferMoneySaveCard()
                    )
                }

                is OldTransferMoneyFlowState.SuccessPayment -> {
                    // serviceId and contractName are fixed here. Only amount, date, id and card
                    // come from the success state, and fromDeeplink comes from the navigation
                    // arguments.
                    findNavController().navigate(
                        OldTransferMoneyFragmentDirections.actionNavigationServicesSuccess(
                            amount = state.amount,
                            date = state.date,
                            id = state.id,
                            card = state.card,
                            serviceId = 9,
                            contractName = "Денежные переводы",
                            description = getString(R.string.old_transfer_cash_service_description),
                            fromDeeplink = args.isFromDeeplink
                        )
                    )
                }

                OldTransferMoneyFlowState.Consents -> {
                    findNavController().navigate(
                        OldTransferMoneyFragmentDirections.actionNavigationOldTransferMoneyConsent()
                    )
                }

                OldTransferMoneyFlowState.Initial -> Unit
            }
        }

        // The card taken (ErrorScreen), the confirmation sheet opens with the draft's amount and the card's last digits.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            if (state == OldTransferMoneyViewModel.ScreenState.ErrorScreen) viewModel.paymentDraft.value?.let { draft ->
                viewModel.navigator.navigate(NavigationCommand.To(MoneyTransferConfirmationAction(
                    draft.amount?.formatDecimal(multiLanguage.getLanguage()) ?: "", viewModel.selectedCardId, draft.productId,
                    draft.smsInfoEnabled == true && draft.smsInfoChangedEnable == true, viewModel.saveCard)))
            }
        }
    }
}
