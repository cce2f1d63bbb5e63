/*
 * Shows the virtual card screen on top of an activity-scoped CreateVirtualCardViewModel. onCreate
 * injects the factory before the model is first used. onViewCreated sets model flags, routes each
 * button to an Action, and observes the model's LiveData for state, title, navigation, progress
 * and requisites. The internal helpers let module code set the toggle, load the card page into the
 * WebView and show content. Because the model outlives the fragment, onDestroy clears its view and
 * requisites state, and per-view flags are reset on each new view.
 */
package ru.briverio.service.virtualCard.presentation

import analytics.AnalyticsEvent
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import core.storage.LocaleManager
import app.virtualcard.ui2.ApiRequest
import ru.briverio.service.virtualCard.model.Requisites
import payment.CardScheme as PaymentSystem
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.show
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentMainVirtualCardBinding
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel.Action
import app.virtualcard.ui.CardSwitchListener
import app.virtualcard.ui.MainFragmentArgs
import app.virtualcard.ui.VirtualCardStateHandler
import app.ui.lambdas.KindedResultFunction1

@SuppressLint("Incorrect order")
class VirtualCardMainFragment : AnalyticsOpenFragment() {

    override val layoutResId = R.layout.fragment_main_virtual_card
    override val isLightStatusBar = true
    override val screenName = "virtual_card_main"

    override fun setupViews() {
        // Applies system insets as padding, top to the toolbar and bottom to the scroll view, so
        // content clears the bars in edge-to-edge mode.
        enableEdgeToEdgeForFragment({ inset ->
            binding.toolbar.updatePadding(top = inset.top)
            binding.mainVirtualCardNestedScrollView.updatePadding(bottom = inset.bottom)
        }, this)
    }

    private val navArgs by navArgs<MainFragmentArgs>()

    val binding: FragmentMainVirtualCardBinding by FragmentViewBindingProperty(FragmentMainVirtualCardBinding::bind)

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var multiLanguage: LocaleManager

    /**
     * Set on the first loadWebContent call and reset in onViewCreated, so the WebView is
     * configured and posted to once per view.
     */
    private var webViewInitialized = false

    /**
     * Scoped to the activity, so fragments of that activity that ask for it share one instance;
     * the factory must be injected before the first access.
     */
    val viewModel: CreateVirtualCardViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and the tracking call, so viewModelFactory and
        // multiLanguage are set before anything can reach the view model.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
        analyticsTracker.trackEvent(AnalyticsEvent.VirtualCardMainPage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling these stops the shared model from replaying the old card state to the next view;
        // the viewState observer skips null.
        viewModel.viewState.value = null
        viewModel.requisitesState.value = null
    }

    override fun onDestroyView() {
        // Stops any page load while the WebView still exists.
        binding.mainVirtualCardWebView.stopLoading()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Result returned by the OTP confirmation screen
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        // The == true check covers a missing back stack entry, a missing key and a null value. The
        // key is removed after dispatch so that a later resume does not confirm twice.
        if (savedStateHandle?.get<Boolean>("otpResult") == true) {
            viewModel.onAction(Action.OtpConfirmed)
            savedStateHandle.remove<Boolean>("otpResult")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Set on every view creation; isRequisitesRequested follows the navigation argument
            // isPendingActivationCardData.
            isCardBlocking = true
            isRequisitesRequested = navArgs.isPendingActivationCardData
        }
        // A new view has a new WebView, so the page must be set up and posted again.
        webViewInitialized = false

        with(binding) {
            cardView.apply {
                resetFlip()
                clipToOutline = true
            }

            toolbar.setNavigationOnClickListener {
                viewModel.onAction(Action.Back)
            }

            secondButton.setOnClickListener {
                viewModel.onAction(Action.RequisitesVisibility)
            }

            includedPanel.root.setOnClickListener {
                viewModel.onAction(Action.ShowSerialNumberInfo)
            }

            fourthButton.setOnClickListener {
                viewModel.onAction(Action.ChangeCardState)
            }

            thirdItem.setOnClickListener {
                viewModel.onAction(Action.Refresh)
            }

            fourthItem.setOnClickListener {
                viewModel.onAction(Action.GetBack)
            }

            firstItem.setOnClickListener {
                viewModel.onAction(Action.NewOrder)
            }

            // In any language other than Russian, the e-PIN item triggers AddToWallet. In Russian
            // it gets no click listener and is passed to setViewVisibleOrHidden(true).
            if (multiLanguage.getLanguage() != LocaleManager.Language.RussianLanguage) {
                mainVirtualCardSettingsEPinListItemView.setOnClickListener {
                    viewModel.onAction(Action.AddToWallet)
                }
            } else {
                mainVirtualCardSettingsEPinListItemView.setViewVisibleOrHidden(true)
            }

            subtitleText.setOnClickListener {
                viewModel.onAction(Action.OneEmoneyClick)
            }

            thirdButton.setOnClickListener {
                viewModel.onAction(Action.LimitEdit)
            }

            // Shown for an active card in Russian (KindedResultFunction1 kind 1): opens the QR payment's scan.
            mainVirtualCardScanQrButton.setOnClickListener {
                findNavController().navigate(R.id.qrFragment)
            }
        }

        // The card's state shows the scan button and a blocked card's terms.
        viewModel.cardDomain.observe(viewLifecycleOwner, FunctionObserver { KindedResultFunction1(this, 1)(it) })

        // Null, as set in onDestroy, is ignored; every other state goes to
        // VirtualCardStateHandler.
        viewModel.viewState.observe(viewLifecycleOwner, FunctionObserver { viewState ->
            if (viewState != null) VirtualCardStateHandler(this)(viewState)
        })

        viewModel.screenTitle.observe(viewLifecycleOwner, FunctionObserver { title ->
            binding.toolbar.title = title
        })

        // Navigation directions are handed back to the model's handleNavigationState rather than
        // navigated here.
        viewModel.navigationEvents.observe(viewLifecycleOwner, FunctionObserver { directions ->
            viewModel.handleNavigationState(directions)
        })

        // Every emission pops the back stack; the emitted value itself is not read.
        viewModel.navigationState.observe(viewLifecycleOwner, FunctionObserver {
            findNavController().popBackStack()
        })

        // Only true or false change the progress view; null leaves it as it is.
        viewModel.loadingRequisites.observe(viewLifecycleOwner, FunctionObserver { shouldShowProgress ->
            when {
                shouldShowProgress == true -> progressDialog()
                shouldShowProgress == false -> hideProgress()
            }
        })

        // Repeats equal to the previous value are dropped before the first-value skip below.
        val distinctRequisites = viewModel.requisitesState.distinctUntilChanged()
        val requisitesEvents = MediatorLiveData<Requisites?>()
        // Local to this view, so each new view skips again. If the stream holds R1 when observed,
        // R1 is skipped, a later R2 reaches setRequisites, and a second R2 is dropped by
        // distinctUntilChanged.
        var isFirstValue = true
        // Skips the first value of the distinct requisites stream
        requisitesEvents.addSource(distinctRequisites) { requisitesState ->
            if (isFirstValue) {
                isFirstValue = false
            } else {
                requisitesEvents.value = requisitesState
            }
        }

        requisitesEvents.observe(viewLifecycleOwner, FunctionObserver { requisitesState ->
            binding.cardView.setRequisites(requisitesState)
        })
    }

    internal fun setSwitchChecked(isEnabled: Boolean) {
        binding.toggle.apply {
            // The listener is removed while the value is set in code, so CardSwitchListener is not
            // called for this change, and a new one is attached afterwards.
            setOnCheckedChangeListener(null)
            isChecked = isEnabled
            setOnCheckedChangeListener(CardSwitchListener(this@VirtualCardMainFragment))
        }
    }

    /**
     * Hides the loading image and shows the frame on every call. The WebView is configured and
     * loaded only on the first call per view, so a later ApiRequest is not loaded until the view
     * is recreated.
     */
    @SuppressLint("SetJavaScriptEnabled")
    internal fun loadWebContent(confirmPaymentData: ApiRequest) {
        with(binding) {
            createVirtualCardLoadingCardImageView.setViewVisibleOrHidden(false)
            mainVirtualCardFrameLayout.show()
            if (!webViewInitialized) {
                webViewInitialized = true
                mainVirtualCardWebView.settings.javaScriptEnabled = true
                mainVirtualCardWebView.webChromeClient = VirtualCardChromeClient()
                mainVirtualCardWebView.webViewClient = object : WebViewClient() {

                    override fun onPageFinished(view: WebView, url: String?) {
                        // The page can finish after the fragment's view is destroyed; views
                        // are then left unchanged.
                        if (this@VirtualCardMainFragment.view != null) {
                            with(binding) {
                                mainVirtualCardWebView.show()
                                // Once loaded, the WebView is shown, and the lottie animation and
                                // progress view go through setViewVisibleOrHidden(true).
                                mainVirtualCardLottieAnimationView.setViewVisibleOrHidden(true)
                                mainVirtualCardProgressState.setViewVisibleOrHidden(true)
                            }
                        }
                        super.onPageFinished(view, url)
                    }
                }

                // The card page's url is the target and its params, encoded as UTF-8, the POST body.
                mainVirtualCardWebView.postUrl(
                    confirmPaymentData.url,
                    confirmPaymentData.params.toByteArray(Charsets.UTF_8)
                )
            }
        }
    }

    /**
     * Shows the inline progress view used by the loadingRequisites observer; hideProgress below
     * passes false to setViewVisibleOrHidden for the same view.
     */
    private fun progressDialog() = binding.mainVirtualCardProgressState.show()

    private fun hideProgress() = binding.mainVirtualCardProgressState.setViewVisibleOrHidden(false)

    /**
     * Shows the loading animation and passes the scroll view, progress view and reissue container
     * to setViewVisibleOrHidden(true).
     */
    internal fun showContentState() = with(binding) {
        mainVirtualCardNestedScrollView.setViewVisibleOrHidden(true)
        mainVirtualCardLoadingLottieAnimationView.show()
        mainVirtualCardProgressState.setViewVisibleOrHidden(true)
        mainVirtualCardReissueContainer.setViewVisibleOrHidden(true)
    }

    companion object {
        /**
         * Maps each card scheme to a fixed integer id. The when has no else branch, so a new
         * CardScheme constant stops this from compiling.
         */
        @JvmStatic
        fun getCardLogoRes(cardImage: PaymentSystem): Int {
            return when (cardImage) {
                PaymentSystem.MIR -> 2131231324
                PaymentSystem.VISA -> 2131231326
                PaymentSystem.MASTERCARD -> 2131231323
                PaymentSystem.UNSUPPORTED -> 2131231325
            }
        }
    }

}
