/*
 * Hosts a payment web page. onCreate injects dependencies, installs a back handler and passes the
 * provider, amount and loan id from the navigation arguments to the view model. The view model
 * then drives the page through two events. urlEvent delivers URLs to load. backPressEvent hides
 * the web view, clears its history and leaves the screen. The soft-input mode is set to resize
 * while the view exists and to pan once it is destroyed.
 */
package ru.briverio.paymentsbg.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.payments.bg.PaymentsBgScreen
import app.nav.paymentstatus.LorvaLioWebViewFragmentArgs
import app.nav.paymentstatus.LorvaLioWebViewViewModel
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.paymentsbg.R
import ru.briverio.paymentsbg.databinding.FragmentLorvaLioWebviewBinding
import javax.inject.Inject

class LorvaLioWebViewFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId: Int = R.layout.fragment_payment_bg_web_view

    override val isLightStatusBar: Boolean = false

    override val screenName = "lorva_lio_web_view"

    val binding by FragmentViewBindingProperty { FragmentLorvaLioWebviewBinding.bind(it.requireView()) }

    val viewModel: LorvaLioWebViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LorvaLioWebViewViewModel::class.java]
    }

    val args: LorvaLioWebViewFragmentArgs by navArgs()

    /** While set, LorvaLioWebViewClient leaves the loader shown after a page finishes. */
    var keepLoading = false

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(false) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PaymentsBgScreen.get(this).injectLorvaLioWebView(this)
        super.onCreate(savedInstanceState)

        // Back navigates inside the web page first, then leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                // The callback disables itself before forwarding back to the activity, so the
                // activity's own handling runs instead of this callback again.
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }

        // Called in onCreate rather than onViewCreated, so a view recreated from the back stack
        // does not start the view model again.
        viewModel.init(args.provider, args.amount, args.loanGuid)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Stops any page still loading before the view and its binding are torn down.
        binding.webView.stopLoading()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BaseFragment.hideSystemUi(binding.lorvaLioWebViewConstraintLayout)

        viewModel.backPressEvent.observe(viewLifecycleOwner) {
            binding.webView.visibility = View.GONE
            // Clearing history makes canGoBack false, so the back callback this triggers disables
            // itself and leaves the screen instead of going back inside the page.
            binding.webView.clearHistory()
            requireActivity().onBackPressed()
        }
        viewModel.urlEvent.observe(viewLifecycleOwner) { url ->
            binding.webView.loadUrl(url)
        }
    }
}
