/*
 * Shows a card-entry step of a money transfer in Compose and sends user edits and button presses
 * to a view model shared across the transfer navigation graph. The fragment reads state from
 * transferViewModel and shows a full-screen button bar while loading. Otherwise it draws CardForm,
 * whose callbacks each wrap an input in an action. A second shared view model, cardViewModel,
 * passes back-press and continue events into the transfer flow, and transferViewModel's state and
 * events in turn update it. Injection in onCreate must come before either lazy view model is first
 * read, because both are built by the injected factory.
 */
package app.transfer.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import analytics.AnalyticsScreen
import app.bank.SelectedBankUi
import composable.BankSelectionScreen
import composable.CardForm
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import core.result.TaggedValue
import ru.briverio.core.common.ComposeFragment
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.service.R
import ru.briverio.service.transferMoney.presentation.TransferContainerViewModel
import app.theme.ThemedContainer.ThemedContent
import app.ui.screens.ButtonBarContent.showButtonBar

/**
 * Holds no form data of its own; what is drawn comes from transferViewModel.state, and every
 * change goes back through handleAction.
 */
class TransferMoneyCardFragment :
    ComposeFragment("TransferMoney") {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var multiLanguage: LocaleManager

    /**
     * Both view models are scoped to the transfer_nav graph, so other destinations in that graph
     * get the same instances. The factory lambda runs only on first access.
     */
    val transferViewModel by navGraphViewModels<AttachmentGroupConsumer>(R.id.transfer_nav) { viewModelFactory }
    private val cardViewModel by navGraphViewModels<TransferContainerViewModel>(R.id.transfer_nav) { viewModelFactory }

    override val isLightStatusBar = true

    override fun setupViews() {
        enableEdgeToEdgeForFragment { }
    }

    @Composable
    override fun renderContent() {
        ThemedContent {
            // collectAsState is called without an initial value, so state is a StateFlow; each
            // emission recomposes this block with the latest fields.
            val state by transferViewModel.state.collectAsState()
            ComposeCardForm(
                actionTitle = state.actionTitle,
                cardNum = state.cardNum,
                expDate = state.expDate,
                cvv = state.cvv,
                holderName = state.holderName,
                isSaveCardEnabled = state.isSaveCardEnabled,
                isLoading = state.isLoading,
                modifier = Modifier
            )
        }
    }


    @Composable
    fun ComposeCardForm(
        actionTitle: String,
        cardNum: TaggedValue<String>,
        expDate: TaggedValue<String>,
        cvv: TaggedValue<String>,
        holderName: TaggedValue<String>,
        isSaveCardEnabled: Boolean,
        isLoading: Boolean,
        modifier: Modifier
    ) {
        // Keyed on isSaveCardEnabled, so the effect runs on first composition and again on each
        // change, echoing the current value back. For example, a change from false to true
        // relaunches it and sends SaveCardChanged(true).
        LaunchedEffect(isSaveCardEnabled) {
            transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.SaveCardChanged(isSaveCardEnabled))
        }
        // While loading, the form is replaced by the button bar, so none of the input callbacks
        // below are attached.
        when (isLoading) {
            true -> showButtonBar(Modifier.fillMaxSize())
            false -> {
                // isMainLanguage and isMainLanguageSelected are both true only for Russian, so
                // CardForm receives the same value in both positions.
                val isMainLanguage = multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage
                // Used as an expression, this when must cover every Language value. Romanian,
                // Polish, Bulgarian and Russian give true, English gives false, and a new enum
                // value will not compile until it is listed here.
                val isSupportedLanguage = when (multiLanguage.getLanguage()) {
                    LocaleManager.Language.RomanianLanguage,
                    LocaleManager.Language.PolishLanguage, LocaleManager.Language.BulgarianLanguage,
                    LocaleManager.Language.RussianLanguage -> true
                    LocaleManager.Language.EnglishLanguage -> false
                }
                val isMainLanguageSelected = multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage
                // Arguments are positional, with holderName before expDate, unlike this function's
                // own parameter order. The callbacks follow in this order: card number, holder
                // name, expiry, CVV, save card, scan, CVV info, continue and back.
                CardForm(
                    actionTitle,
                    cardNum,
                    holderName,
                    expDate,
                    cvv,
                    modifier,
                    isMainLanguage,
                    isSupportedLanguage,
                    isMainLanguageSelected,
                    isSaveCardEnabled,
                    { transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.CardNumberChanged(it)) },
                    { transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.HolderNameChanged(it)) },
                    { transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.ExpiryDateChanged(it)) },
                    { transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.CvvChanged(it)) },
                    { transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.SaveCardClicked) },
                    { transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.ScanCardClicked) },
                    { transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.CvvInfoClicked) },
                    { transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.ContinueClicked) },
                    { findNavController().popBackStack() }
                )
            }
        }
    }


    /**
     * Uses the same loading switch as ComposeCardForm but draws bank selection. Search text, the
     * picked bank, search clicks and continue go to transferViewModel as actions, and back pops
     * the navigation stack.
     */
    @Composable
    fun ComposeTransferForm(
        actionTitle: String,
        subTitle: String,
        showBalance: Boolean,
        showAmountInput: Boolean,
        cardDestinationsList: List<SelectedBankUi>,
        recentList: List<SelectedBankUi>,
        favoriteList: List<SelectedBankUi>,
        selectedId: String,
        selectedTitle: SelectedBankUi,
        searchTitle: String,
        showSearchBar: Boolean,
        isLoading: Boolean
    ) {
        when (isLoading) {
            true -> showButtonBar(Modifier.fillMaxSize())
            false -> {
                BankSelectionScreen(
                    actionTitle = actionTitle,
                    subTitle = subTitle,
                    showAmountInput = showAmountInput,
                    showBalance = showBalance,
                    cardDestinationsList = cardDestinationsList,
                    recentList = recentList,
                    favoriteList = favoriteList,
                    selectedId = selectedId,
                    searchTitle = searchTitle,
                    selectedTitle = selectedTitle,
                    showSearchBar = showSearchBar,
                    modifier = Modifier,
                    onBackClick = { findNavController().popBackStack() },
                    onToggleHandler = { transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.SearchQueryChanged(it)) },
                    onCrashSampleHandler = { transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.BankSelected(it)) },
                    onMenuClickHandler = { transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.SearchClicked) },
                    buttonBarActionHandler = { transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.ContinueClicked) }
                )
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory and locale manager are set before
        // the base class or any view model access can need them.
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including each return from the OTP screen.
        analyticsTracker.trackEvent(AnalyticsScreen.CashStep2Screen.CASH_STEP2)

        // Result handed back by the OTP confirmation screen
        val savedStateHandle = findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
        // The OTP screen leaves its Boolean under "otpResult" in this entry's saved state; null
        // means no result is waiting.
        val otpState: Boolean? = savedStateHandle?.get<Boolean>("otpResult")
        if (otpState != null) {
            transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.OtpResult(otpState))
            // Removing the key after dispatch means a later resume reads null and does not resend
            // the result. A true result therefore becomes OtpResult(true) exactly once.
            savedStateHandle.remove<Boolean>("otpResult")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to the view lifecycle, so they are dropped when the view is destroyed
        // and are not doubled when it is recreated.
        cardViewModel.backPressEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        cardViewModel.continueEvent.observe(viewLifecycleOwner) {
            transferViewModel.handleAction(AttachmentGroupConsumer.ConfirmOtpAction.ContinueClicked)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns.
            // Because state is a StateFlow, each restart first receives the latest value.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                transferViewModel.state.collect {
                    // Keeps cardViewModel's back-enabled flag in step with the transfer state.
                    cardViewModel.isBackEnabled = it.isBackEnabled
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                transferViewModel.events.collect {
                    when (it) {
                        is AttachmentGroupConsumer.UiEvent.ShowError -> {
                            // The error is passed to analytics with null as the second argument.
                            analyticsTracker.trackEvent(it.error, null)
                        }
                        AttachmentGroupConsumer.UiEvent.Refresh -> {
                            // A Refresh event is turned into the container's back-press handling,
                            // which can lead back to the popBackStack observer above.
                            cardViewModel.handleBackPress()
                        }
                        AttachmentGroupConsumer.UiEvent.Dismiss -> {
                            // Dismiss only sets a flag on cardViewModel; nothing else in this
                            // fragment reacts to it.
                            cardViewModel.shouldUpdateForms = true
                        }
                    }
                }
            }
        }
    }

}
