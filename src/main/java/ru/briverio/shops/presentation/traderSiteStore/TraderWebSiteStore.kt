/*
 * Shows a trader's store site in a WebView with header buttons, plus a bottom sheet whose content
 * follows the virtual card state held by TraderWebSiteStoreViewModel. The trader is parsed from a
 * JSON navigation argument with the injected Moshi instance, and dependencies are injected in
 * onCreate before anything reads them. onViewCreated sizes and hides the sheet, loads the store
 * URL, picks which header buttons to show, asks the view model for the card state and subscribes
 * to its LiveData. Each screenState value goes to setVirtualState, which rebuilds the sheet for
 * that state and rewires its listeners.
 */
package ru.briverio.shops.presentation.traderSiteStore

import analytics.MetricEvent
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.callbacks.BackPressCallback
import app.callbacks.EuropeClickListener
import callbacks.LoadingObserver
import app.callbacks.MultiActionClickListener
import app.callbacks.NavigationButtonsUpdater
import app.callbacks.NavigationClickListener
import app.callbacks.RegistrationClickListener
import callbacks.RequisitesObserver
import app.callbacks.ShopClickListener
import app.callbacks.TraderSiteBottomSheetCallback
import app.callbacks.TraderSiteReporter
import app.callbacks.TraderWebSiteStoreArgs
import app.callbacks.WebForwardClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.moshi.Moshi as JsonConverterFactory
import app.ui.binding2.ShopsLorvarixLayoutBinding
import di.ShopsComponent
import io.PaymentSystem
import javax.inject.Inject
import core.storage.LocaleManager
import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.core.entity.trader.TraderSiteUi
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.setButtonProgressText
import ru.briverio.core.utils.setClickableSpanWithColor
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showView
import ru.briverio.shops.R

internal class TraderWebSiteStore: AnalyticsOpenFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var config: JsonConverterFactory

    @Inject
    lateinit var multiLanguage: LocaleManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    lateinit var binding: ShopsLorvarixLayoutBinding

    override val layoutResId: Int = R.layout.shops_lorvarix_layout

    override val screenName = "trader_web_site"

    override val isLightStatusBar = true

    val hasBottomSheet: Boolean = true

    /**
     * Created on first access. It needs viewModelFactory, so it must not be touched before
     * onCreate has run the injection.
     */
    val viewModel: TraderWebSiteStoreViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TraderWebSiteStoreViewModel::class.java]
    }
    private val navArgs by navArgs<TraderWebSiteStoreArgs>()
    /**
     * Parsed once, on first access, from the traderUi JSON string. A null result makes
     * onViewCreated skip all store-specific setup, and sendTimeSpentAndClose then reports a store
     * id of "null".
     */
    val traderSite: TraderSiteUi? by lazy {
        config.adapter(TraderSiteUi::class.java).fromJson(navArgs.traderUi)
    }

    /**
     * Captured when the fragment object is constructed, not when its view appears, so the reported
     * time also covers view creation and page loading.
     */
    private val startTime = System.currentTimeMillis()

    /** The one sheet callback, so a new screen state replaces it instead of adding another. */
    private val bottomSheetCallback = TraderSiteBottomSheetCallback(this)

    override fun setupViews() {
        // The binding made here comes from requireView(), so this only works once the fragment's
        // view exists.
        enableEdgeToEdgeWithLightStatusBars(hasBottomSheet) {
            binding = ShopsLorvarixLayoutBinding.bind(requireView())
        }
    }

    /**
     * Turns the span text into a clickable, coloured span inside fullText, and routes clicks to
     * TraderSiteReporter. Without LinkMovementMethod a TextView does not pass taps to a
     * ClickableSpan. The VirtualCardLoaded and EmptyState branches call this; VirtualCardUpdated
     * sets plain text, which replaces the span.
     */
    private fun setVirtualCardDescription(fullText: String) {
        val spannable = SpannableString(fullText)
        val spanText = getString(R.string.shops_info_virtual_card_link_agree)
        val spanColor = requireContext().getColor(R.color.color_architecture_info)
        spannable.setClickableSpanWithColor(fullText, spanText, spanColor, TraderSiteReporter(this))
        binding.virtualCardBottomSheetCardDescription.apply {
            text = spannable
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    // Reports the seconds spent on the store page and navigates back.
    fun sendTimeSpentAndClose() {
        // time_spent is whole seconds, because the Long division truncates. For example, 95,400 ms
        // since startTime is reported as 95.
        analyticsTracker.trackMetric(
            MetricEvent.MetricMapEvent(
                "store_page_time",
                mapOf(
                    "store_id" to traderSite?.id.toString(),
                    "time_spent" to (System.currentTimeMillis() - startTime) / 1000L
                )
            )
        )
        viewModel.navigation.navigate(NavigationCommand.Back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are already set if the base
        // class or state restoration reaches them during creation.
        ShopsComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ShopsLorvarixLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheet = view.findViewById<View>(R.id.bottom_container)

        // The sheet starts hidden. setVirtualState later makes it hideable again on every state.
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        // The sheet is fixed at 70% of the screen height. On a 2400 px tall display that is (2400
        // × 0.7).toInt() = 1680 px.
        val heightRatio = 0.7f
        val height = (resources.displayMetrics.heightPixels * heightRatio).toInt()
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
            this.height = height
        }

        val headerContainer = binding.traderWebSiteButtonsContainer
        val webView = binding.syraRioWebView
        val secondaryButton = binding.syraRioShowHelpButton
        val toolbar = binding.toolbar
        val primaryButton = binding.syraRioPayButton

        // This starts the card-state load. Its result arrives through screenState, which is
        // observed at the end of this method.
        viewModel.downloadVirtualCardState()
        val animationView = binding.traderSiteLoadingView
        animationView.showView()
        // The pay button keeps showing progress until setVirtualState calls resetButtonProgress on
        // it.
        primaryButton.showButtonLoading()
        toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // All setup from here to the end of this block, including the WebView settings and the
        // header buttons, runs only when traderSite parsed to a non-null value.
        traderSite.let { store ->
            if (store != null) {
                // The title uses store.fromCoupon from the parsed trader. The button branch below
                // uses navArgs.isFromCoupon instead, so the two can differ.
                if (store.fromCoupon) {
                    toolbar.title = "${getString(R.string.shops_traderSite_prefix_purchase)} ${store.shopName}"
                } else {
                    toolbar.title = store.shopName
                }
                webView.loadUrl(store.traderUrl)

                webView.webChromeClient = object : WebChromeClient() {}

                webView.webViewClient = object : WebViewClient() {

                    // Runs at the start of every navigation inside the WebView, not only the first
                    // load, so the WebView and loading view are reset on each page.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        binding.syraRioWebView.showView()
                        binding.traderSiteLoadingView.setViewVisibleOrHidden(true)
                        super.onPageStarted(view, url, favicon)
                    }

                    // WebView calls this for every resource request, and not on the UI thread.
                    // Posting to the view runs NavigationButtonsUpdater on the UI thread, so a
                    // single page with many resources schedules it many times.
                    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                        view?.post(NavigationButtonsUpdater(binding, view, webView))
                        return super.shouldInterceptRequest(view, request)
                    }
                }

            // These settings are applied after loadUrl has already been called, in the same pass
            // on the main thread.
            webView.settings.javaScriptEnabled = true
            // The marker is appended directly to the existing user agent string, with no separator
            // added.
            webView.settings.userAgentString += "IS_WEBVIEW"
            webView.settings.domStorageEnabled = true

            // Asks the view model to show the card and puts the button into loading. The button's
            // label is set again by the next screen state.
            binding.virtualCardBottomSheetShowButton.setOnClickListener {
                viewModel.showCard()
                binding.virtualCardBottomSheetShowButton.showButtonLoading()
            }

                when {
                    // The coupon argument takes priority: when it is set, the sale channel and the
                    // demo flag are not checked at all.
                    navArgs.isFromCoupon -> {
                        headerContainer.setViewVisibleOrHidden(true)
                    }
                    store.saleChannel == SaleChannel.ONLINE || store.saleChannel == SaleChannel.ALL -> {
                        headerContainer.showView()
                        secondaryButton.showView()
                        primaryButton.setViewVisibleOrHidden(true)
                    }
                    else -> {
                        // The flag is read from shared preferences and defaults to false when
                        // absent, so only sale channels other than ONLINE and ALL reach this
                        // check.
                        if (sharedPreferences.getBoolean("demoToken", false)) {
                            primaryButton.setViewVisibleOrHidden(true)
                        } else {
                            secondaryButton.setViewVisibleOrHidden(true)
                            primaryButton.showView()
                        }
                    }
                }
                secondaryButton.setOnClickListener(ShopClickListener(this@TraderWebSiteStore, store))


            }
        }

        // The callback is bound to the fragment's lifecycle, so it is removed when the fragment is
        // destroyed. If activity is null here, no back handler is registered.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressed = BackPressCallback(binding, this))
        binding.closeButton.setOnClickListener(WebForwardClickListener(binding))
        binding.backButton.setOnClickListener(NavigationClickListener(0, binding))

        viewModel.screenState.observe(viewLifecycleOwner) { setVirtualState(it) }
        // distinctUntilChanged passes a requisites value on only when it is not equal to the
        // previous one, so repeated equal values do not reach RequisitesObserver.
        viewModel.requisites.distinctUntilChanged().observe(viewLifecycleOwner, RequisitesObserver(this))
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingObserver(this))
    }

    /**
     * Runs for every screenState emission, so any listener or callback it adds must be removed
     * first or replaced rather than added again.
     */
    private fun setVirtualState(
        state: TraderWebSiteStoreState,
    ) {
        val primaryButton    = binding.syraRioPayButton

        BottomSheetBehavior.from(binding.bottomContainer).apply {
            isHideable = true

            primaryButton.setOnClickListener(RegistrationClickListener(this@TraderWebSiteStore, 0))
            binding.badgeImage.setOnClickListener(EuropeClickListener(this@TraderWebSiteStore, 0))
            // Removing before adding keeps exactly one registration of the shared callback,
            // however many states arrive.
            removeBottomSheetCallback(bottomSheetCallback)
            addBottomSheetCallback(bottomSheetCallback)

            // Earlier badgeCount observers are cleared first so each state leaves a single
            // observer. The owner is the fragment, not viewLifecycleOwner.
            viewModel.badgeCount.removeObservers(this@TraderWebSiteStore)
            viewModel.badgeCount.observe(this@TraderWebSiteStore) { visibility ->
                visibility?.let { _ ->
                    isHideable
                }
            }
        }

        // Restores the pay button label and clears the loading started in onViewCreated; it runs
        // before the branch for every state.
        primaryButton.resetButtonProgress(R.string.shops_dateSale_paySystem)
        primaryButton.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.power,
            0
        )

        // The when covers every state type. Only VirtualCardLoaded and EmptyState install the
        // clickable description; ErrorState and PaymentSystemSelected leave the subtitle
        // unchanged.
        when (state) {
            is TraderWebSiteStoreState.VirtualCardLoaded -> {
                binding.subtitleText.text = getString(R.string.shops_viewPager_loanInfo_createVirtualCard)
                binding.bottomSheetActivateCardContent.setViewVisibleOrHidden(true)
                binding.bottomSheetMainContent.showView()
                binding.virtualCardBottomSheetShowDetailsWebView.setViewVisibleOrHidden(true)
                binding.lorvarixCard.apply {
                    // The Loaded and Updated branches use different drawable sets for the same
                    // payment system, so the card image shows which of the two states is active.
                    when (state.virtualCard.paymentSystem) {
                        PaymentSystem.VISA -> setImageResource(R.drawable.train_visa)
                        PaymentSystem.MASTER_CARD -> setImageResource(R.drawable.mock_mc_ru)
                        PaymentSystem.MIR -> setImageResource(R.drawable.mock_mir_ru)
                        PaymentSystem.LORVARIX -> setImageResource(R.drawable.train_lorvarix)
                    }
                }
                binding.virtualCardBottomSheetShowButton.setButtonProgressText(getString(R.string.shops_viewPager_loanInfo_create))

                setVirtualCardDescription(getString(R.string.shops_info_virtual_card))
            }
            is TraderWebSiteStoreState.VirtualCardUpdated -> {
                binding.subtitleText.text = getString(R.string.shops_viewPager_loanInfo_update_virtual_card)
                binding.bottomSheetActivateCardContent.setViewVisibleOrHidden(true)
                binding.bottomSheetMainContent.showView()
                binding.virtualCardBottomSheetShowDetailsWebView.setViewVisibleOrHidden(true)
                binding.lorvarixCard.apply {
                    when (state.virtualCard.paymentSystem) {
                        PaymentSystem.VISA -> setImageResource(R.drawable.element_visa)
                        PaymentSystem.MASTER_CARD -> setImageResource(R.drawable.element_master_card)
                        PaymentSystem.MIR -> setImageResource(R.drawable.element_mir)
                        PaymentSystem.LORVARIX -> setImageResource(R.drawable.element_lorvarix)
                    }
                }
                binding.virtualCardBottomSheetShowButton.setButtonProgressText(getString(R.string.shops_viewPager_loanInfo_update))
                binding.virtualCardBottomSheetCardDescription.text = getString(R.string.shops_viewPager_loanInfo_add_payment)
            }
            TraderWebSiteStoreState.EmptyState -> {
                binding.subtitleText.text = getString(R.string.shops_viewPager_loanInfo_createVirtualCard)
                binding.bottomSheetActivateCardContent.setViewVisibleOrHidden(true)
                binding.bottomSheetMainContent.showView()
                binding.virtualCardBottomSheetShowDetailsWebView.setViewVisibleOrHidden(true)
                binding.virtualCardBottomSheetShowButton.setButtonProgressText(getString(R.string.shops_viewPager_loanInfo_create_easy))
                // With no card yet, the image depends only on the language: RussianLanguage gets
                // train_visa, and every other language gets mock_mir_ru.
                binding.lorvarixCard.setImageResource(
                    if (multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage)
                        R.drawable.train_visa else R.drawable.mock_mir_ru)

                setVirtualCardDescription(getString(R.string.shops_info_virtual_card_easy))
            }
            is TraderWebSiteStoreState.OpenWebPage -> {
                binding.subtitleText.text = getString(R.string.shops_viewPager_loanInfo_createVirtualCard)
                binding.bottomSheetActivateCardContent.setViewVisibleOrHidden(true)
                binding.virtualCardBottomSheetShowDetailsWebView.apply {
                    showView()
                    // The sheet's WebView sends a POST to state.url. The body is state.params
                    // encoded with Kotlin's default UTF-8 toByteArray.
                    postUrl(state.url, state.params.toByteArray())
                    webChromeClient = TraderSiteChromeClient()
                    webViewClient = TraderSiteWebViewClient()
                    settings.javaScriptEnabled = true
                    settings.userAgentString += "IS_WEBVIEW"
                    settings.domStorageEnabled = true
                }
                binding.bottomSheetMainContent.setViewVisibleOrHidden(true)
            }
            TraderWebSiteStoreState.ErrorState -> {
                binding.bottomSheetActivateCardContent.setViewVisibleOrHidden(true)
                binding.bottomSheetMainContent.setViewVisibleOrHidden(true)
                // With no parsed trader, the error state only changes the two sheet sections. A
                // sale channel of ALL falls into the else branch, not the ONLINE one.
                traderSite?.let {
                    if (it.saleChannel == SaleChannel.ONLINE) {
                        binding.syraRioShowHelpButton.showView()
                    } else {
                        binding.traderWebSiteButtonsContainer.setOnClickListener(
                            MultiActionClickListener(this, 0)
                        )
                    }
                }

            }
            is TraderWebSiteStoreState.PaymentSystemSelected -> {
                binding.subtitleText.text = getString(R.string.shops_traderSite_pay_message)
                binding.bottomSheetActivateCardContent.showView()
                binding.bottomSheetMainContent.setViewVisibleOrHidden(true)
                // The logo follows the selected payment system. MIR reuses the same drawable that
                // VirtualCardLoaded uses for its card image.
                binding.logoImage.setImageResource(
                    when (state.paymentSystem) {
                        PaymentSystem.VISA -> R.drawable.visa_logo
                        PaymentSystem.MASTER_CARD -> R.drawable.mc_logo
                        PaymentSystem.MIR -> R.drawable.mock_mir_ru
                        PaymentSystem.LORVARIX -> R.drawable.lorvarix_pay_logo
                    }
                )
            }
        }
    }

}
