/*
 * Shows the transfer money details screen by filling in BaseServiceDetailsFragment's hooks for
 * loading, errors, preparing and rendering. It injects itself in onCreate and binds the error
 * state and service details views through TransferMoneyDetailsBinder. Its own view model comes
 * from the injected factory, while a TransferContainerViewModel scoped to a navigation graph
 * carries the loaded details on to the card info screen. The order matters: injection must run
 * before super.onCreate and before either view model is read, since both depend on
 * viewModelFactory.
 */
package app.transfer.ui2

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import analytics.AnalyticsScreen
import app.di6.ServiceScreenComponentFactory
import app.listeners2.CurrencyInputWatcher
import app.payment.service.ServiceInfo
import app.payment.web.PaymentEventLogger
import text.StringUtils
import app.config.AppType
import kotlinx.coroutines.launch
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.ActionClickableSpan
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView
import ru.briverio.service.databinding.FragmentTransferMoneyDetailsBinding
import ru.briverio.service.transferMoney.presentation.TransferContainerViewModel
import ru.briverio.service.transferMoney.presentation.openCardInfoScreen
import servicedetails.BaseServiceDetailsFragment
import servicedetails.callbacks.CheckedStateCallback
import servicedetails.callbacks.InsetsCallback
import servicedetails.callbacks.getCheckedLiveData
import stretch.ui.FragmentActionRunner
import stretch.ui.FragmentInputHandler

class TransferMoneyDetailsFragment : BaseServiceDetailsFragment(1) {

    lateinit var appType: AppType

    /**
     * Set by the inject call in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutId = 2131558715

    /**
     * Created on first access through the injected factory. The JvmName keeps this property's
     * getter from clashing with the getViewModel() override below.
     */
    @get:JvmName("detailsViewModel") private val viewModel: TransferMoneyDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TransferMoneyDetailsViewModel::class.java]
    }
    /**
     * Valid only while the fragment's view exists, since the binder calls requireView.
     */
    val binding: FragmentTransferMoneyDetailsBinding by FragmentViewBindingProperty(TransferMoneyDetailsBinder())
    /**
     * Shared by the destinations of that navigation graph; ViewModelFactoryProvider defers reading
     * viewModelFactory until the view model is first needed.
     */
    private val transferViewModel: TransferContainerViewModel by navGraphViewModels(
        navGraphId = 2131364211,
        factoryProducer = ViewModelFactoryProvider(this),
    )
    override val keepState = true

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(keepState, InsetsCallback(1, this))
    }

    override fun getViewModel() = viewModel

    override fun onBuyProductRequested() {
        PaymentEventLogger.sendEvent("insurance_about_shown", analyticsTracker)
    }

    override fun onCreditRequested() {
        PaymentEventLogger.sendEvent("insurance_card_about_showed", analyticsTracker)
    }

    override fun onServiceDetailsLoaded() {
        binding.transferMoneyDetailsErrorStateView.showView()
    }

    override fun onServiceDetailsError() {
        binding.transferMoneyDetailsErrorStateView.setViewVisibleOrHidden(true)
    }

    override fun prepareServiceDetails() {
        // The details as loaded (the offer, or the amount typed as the server answered it) are what the card page sends,
        // reached by the Card tab or after Continue.
        viewModel.info?.let { transferViewModel.pendingCardInfo = it }
        binding.transferMoneyDetailsServiceDetailsView.showView()
        serviceDetailsView.binding.bottomLayout.showView()
        binding.transferMoneyDetailsErrorStateView.setViewVisibleOrHidden(true)
    }

    override fun renderServiceDetails(serviceInfo: ServiceInfo) {
        // Runs in the container view model's scope rather than this fragment's, so the launch is
        // tied to the navigation graph's lifetime.
        transferViewModel.viewModelScope.launch {
            transferViewModel.openCardInfoScreen(serviceInfo)
        }
    }

    override val serviceDetailsView: ServiceDetailsView get() = binding.transferMoneyDetailsServiceDetailsView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate so that viewModelFactory and appType are set
        // before the base class or any view model reads them.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
        analyticsTracker.trackEvent(AnalyticsScreen.CashStep1Screen.CASH_STEP1)
        PaymentEventLogger.sendEvent("transfer_screen_shown", analyticsTracker)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry runs FragmentCallback kind 0, which clears the cached info and reloads the
        // details.
        binding.transferMoneyDetailsErrorStateView.setup(action = ErrorStateView.Action.REPEAT) { FragmentCallback(this, 0)() }
        // Reads the title from the service details view, so this needs the view already bound.
        val fullText = getString(2132018267, serviceDetailsView.binding.titleText.text)
        val aboutText = getString(2132018700)
        val combinedText = StringUtils.concat(fullText, aboutText)
        // The span starts at the combined length minus the about text's length, so it covers only
        // the trailing about text. For example, with 25 characters in total and a 5-character
        // about text, the span runs from 20 to 25.
        val spannableText = SpannableString(combinedText).apply {
            setSpan(
                ActionClickableSpan { FragmentActionRunner(2, this@TransferMoneyDetailsFragment)() },
                combinedText.length - aboutText.length,
                combinedText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        serviceDetailsView.setCustomInformation(spannableText)
        setupViews()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        serviceDetailsView.binding.firstCheckBox.getCheckedLiveData()
            .observe(viewLifecycleOwner, CheckedStateCallback(1, this))
        with(serviceDetailsView) {
            binding.firstCheckBox.buttonTintList = context.resources.getColorStateList(2131100563)
            binding.secondCheckBox.buttonTintList = context.resources.getColorStateList(2131100563)
            binding.thirdCheckBox.buttonTintList = context.resources.getColorStateList(2131100563)
        }
        val onFinished = FragmentInputHandler(this, 1)
        val inputCurrencyView = serviceDetailsView.binding.amountInput
        // The currency watcher gets the amount view plus FragmentInputHandler kind 1 as its
        // callback.
        inputCurrencyView.binding.inputField.addTextChangedListener(CurrencyInputWatcher(inputCurrencyView, onFinished))
        // Only the AppTypeSpecific variant observes the container's screen state.
        if (appType is AppType.AppTypeSpecific) {
            transferViewModel.screenState.observe(viewLifecycleOwner, ServiceObserver(this))
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view still exists to hide the keyboard from.
        view?.hideKeyboard()
        super.onDestroyView()
    }
}
