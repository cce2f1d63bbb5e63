/*
 * Runs a payment page inside a web view. When its view is created it asks the view model to pay
 * the amount passed in by navigation. It then draws each state the view model emits: a loading
 * animation first, and on Redirect a web view with a client that gets the finalisation URL pattern
 * and order id. Finish events navigate back, and error events set isErrorHandled and show a
 * dialog. System back and the toolbar's back both go to the view model.
 */
package com.effective.payments.presentation

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.payment.web.WebPaymentChromeClient
import app.payment.web.WebPaymentFragmentArgs
import app.payment.web.WebPaymentViewClient
import app.ui.bridges.ListenerRegistry
import com.effective.payments.R
import core.storage.LocaleManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.NavigationCommand
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ui.binding4.WebAppBarBinding

class WebPaymentFragment : AnalyticsOpenFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var localeManager: LocaleManager

    private val args by navArgs<WebPaymentFragmentArgs>()
    /**
     * Built on first access, scoped to this fragment, so viewModelFactory must already be injected
     * when this is first read.
     */
    val viewModel: WebPaymentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[WebPaymentViewModel::class.java]
    }

    override val isLightStatusBar: Boolean = true
    override val layoutResId = R.layout.web_payment_fragment
    override val screenName = "Mobile.WebPayment"
    lateinit var binding: WebAppBarBinding

    /** Set once a fatal error is shown, so the web view's own error no longer touches the loader. */
    var isErrorHandled = false

    /** Where the screen was opened from, sent with the problem event. */
    private val openPosition get() = if (args.isFromStretch) "stretch" else "payment"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any
        // base-class code can read them.
        payments.injection.ServiceLocator.instance[this].inject(this)
        super.onCreate(savedInstanceState)
        val backDispatcher = requireActivity().onBackPressedDispatcher

        // The callback is bound to this fragment's lifecycle, so it stops catching system back
        // once the fragment is destroyed.
        backDispatcher.addCallback(
            owner = this,
            onBackPressed = { dismiss() }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // While the view exists the window resizes for the keyboard, which keeps the page's input
        // fields visible; onPause switches it back to pan.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = WebAppBarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Pausing stops any page load that is still running.
        binding.webPaymentVerifyingWebView.stopLoading()
        super.onPause()
    }

    override fun onDestroyView() {
        view?.hideKeyboard()
        super.onDestroyView()
    }

    override fun setupViews() {
        // Pushes the app bar down by the status bar height on each insets pass.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, insets ->
            (binding.appBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0, 0)
            }
            (binding.webPaymentVerifyingWebView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // While redirecting, the web view's bottom margin is left as it is instead of
                // being set to the navigation bar height.
                if (!viewModel.isRedirecting) {
                    setMargins(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
                }
            }

            // The insets are returned unchanged to the helper.
            insets
        }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so recreating the view asks for payment again. The two
        // flags below are set only after this call.
        viewModel.pay(args.amount)
        viewModel.isRedirecting = args.isFromStretch
        viewModel.isLoading = args.peldeBexInsurance
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        viewModel.finishEvent
            .observe(viewLifecycleOwner, ::handleFinishWithResult)
        viewModel.errorEvent
            .observe(viewLifecycleOwner, ::showFatalErrorWithMessage)
        binding.toolbar.setOnMenuItemClickListener {
            // Logs the problem event with its open position and then retries; returning true marks
            // the menu click as handled.
            analyticsTracker.trackWithOpenPosition(AnalyticsEvent.EVENT_PROBLEM_OPEN, openPosition)
            viewModel.onRetryClicked()
            true
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        // The web view stays hidden behind the animation until a redirect arrives.
                        WebPaymentViewModel.WebPaymentState.Initial -> {
                            binding.webPaymentVerifyingWebView.setVisibility(View.GONE)
                            binding.animation.playAnimation()
                        }

                        is WebPaymentViewModel.WebPaymentState.Redirect -> {
                            // Destructuring is by position, so it depends on the order of
                            // Redirect's components: the URL, then the pattern, then the order id.
                            val (url, finalisationUrlPattern, revoId) = state

                            binding.animation.playAnimation()
                            binding.webPaymentVerifyingWebView.setVisibility(View.VISIBLE)
                            // JavaScript and both clients are set up before loadUrl, so the first
                            // page already runs with them.
                            binding.webPaymentVerifyingWebView.settings.setJavaScriptEnabled(true)
                            binding.webPaymentVerifyingWebView.webChromeClient = WebPaymentChromeClient()
                            // The client gets this fragment and the web view, so it can call back
                            // into the screen as the page changes.
                            binding.webPaymentVerifyingWebView.webViewClient = WebPaymentViewClient(
                                fragment = this@WebPaymentFragment,
                                urlRegex = finalisationUrlPattern,
                                orderId = revoId,
                                paymentUrl = url,
                                webView = binding.webPaymentVerifyingWebView
                            )
                            binding.webPaymentVerifyingWebView.loadUrl(url)
                        }
                    }
                }
            }
        }
    }

    /** Back (system or toolbar): the view model closes the screen, or finishes it while the bank's page shows. */
    private fun dismiss() = viewModel.onBackPressed()

    /** Hides the loader over the web view. */
    fun hideLoading() {
        binding.contentContainer.setViewVisibleOrHidden(false)
        // Stops the animation that both states start.
        binding.animation.cancelAnimation()
    }

    /**
     * The event carries no data; any finish simply pops this screen.
     */
    private fun handleFinishWithResult(result: Unit) {
        viewModel.navigator.navigate(NavigationCommand.Back)
    }

    private fun showFatalErrorWithMessage(error: ErrorReason) {
        // The flag is set before the dialog shows, so later web view errors do not touch the
        // loader.
        isErrorHandled = true
        showMessageDialog(message = error.message())
    }
}
