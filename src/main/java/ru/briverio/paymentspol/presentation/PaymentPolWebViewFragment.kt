/*
 * Shows an online payment page in a WebView. On creation it asks the view model to prepare the
 * payment for the amount and loan from the navigation arguments, then loads each URL the view
 * model publishes, and it leaves the screen on a reported failure. The soft input mode is set to
 * resize while the view is created and back to pan in onPause.
 */
package ru.briverio.paymentspol.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import payments.pol.PaymentsPolFactory
import kotlinx.coroutines.launch
import app.payment.callbacks.PaymentPolWebViewFragmentArgs
import app.payment.callbacks.PaymentPolWebViewViewModel
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.paymentspol.R
import ru.briverio.paymentspol.databinding.PaymentPolWebViewBinding
import javax.inject.Inject

class PaymentPolWebViewFragment : AnalyticsOpenFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: PaymentPolWebViewBinding
    override val layoutResId = R.layout.payment_pol_web_view
    override val isLightStatusBar = false
    override val screenName = "payment_pol_web_view"

    val viewModel: PaymentPolWebViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentPolWebViewViewModel::class.java]
    }

    val navArgs: PaymentPolWebViewFragmentArgs by navArgs()

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(false) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PaymentsPolFactory.component(this).inject(this)
        super.onCreate(savedInstanceState)

        // The callback is tied to the fragment rather than its view, so it stays registered for
        // the fragment's whole life and pops this screen on back.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        val amount = navArgs.amount
        val loanGuid = navArgs.loanGuid
        // Started from onCreate, so it runs once per fragment instance and not again when only the
        // view is rebuilt.
        viewModel.viewModelScope.launch {
            viewModel.goToPayment(amount, loanGuid)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class's view is not used; this method inflates its own layout below.
        super.onCreateView(inflater, container, savedInstanceState)

        // Resize shrinks the window for the keyboard so fields in the page stay reachable.
        activity?. window?.setSoftInputMode(WindowManager. LayoutParams. SOFT_INPUT_ADJUST_RESIZE)
        // The binding is assigned here, before onViewCreated and onPause read it.
        return inflater. inflate(R.layout.payment_pol_web_view, container, false).also { binding = PaymentPolWebViewBinding.bind(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BaseFragment.hideSystemUi(binding.paymentPolWebViewConstraintLayout)

        // A failure result shows a short toast with the result text. It then presses back through
        // the dispatcher, which reaches the callback from onCreate and pops this screen.
        viewModel.payResult.observe(viewLifecycleOwner) { result ->
            Toast.makeText(requireContext(), "Не удалось совершить платеж: $result", Toast.LENGTH_SHORT).show()
            requireActivity().onBackPressed()
        }

        // Each new URL shows the loader, starts loading and installs a fresh client whose
        // onPageFinished hides the loader again.
        viewModel.payUrl.observe(viewLifecycleOwner) { url ->
            binding.loader.isVisible = true

            binding.webView.loadUrl(url)
            binding.webView.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Все ссылки открываются внутри WebView.
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.loader.isVisible = false
                }

            }
        }
    }

    override fun onPause() {
        activity?. window?.setSoftInputMode(WindowManager. LayoutParams. SOFT_INPUT_ADJUST_PAN)

        // Stops any page load in progress when the fragment leaves the foreground.
        binding.webView.stopLoading()
        super.onPause()
    }

}
