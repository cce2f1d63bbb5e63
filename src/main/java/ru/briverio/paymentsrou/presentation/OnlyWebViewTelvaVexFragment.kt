/*
 * Shows a payment page in a WebView for a chosen no-card payment type. onCreate lets the navigator
 * provider visit the fragment and then asks the view model for a pay URL built from the navigation
 * args. onViewCreated sets up the toolbar and buttons and observes the view model's payUrl and
 * error. When a URL arrives it is loaded into the WebView, and when an error arrives it is shown
 * as a Snackbar.
 */
package ru.briverio.paymentsrou.presentation

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import databinding.FragmentPaymentOnlyWebviewBinding
import payment.rou.nav.TelvaVexNavigatorProvider
import app.ui.bridges.ListenerRegistry
import payment.actions.OnlyWebViewTelvaVexFragmentArgs
import payment.actions.OnlyWebViewTelvaVexViewModel as PaymentViewModel
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.paymentsrou.R

class OnlyWebViewTelvaVexFragment : BaseNavigationFragment() {

    override val layoutResId: Int = R.layout.fragment_webview

    lateinit var viewModelFactory: ViewModelProvider.Factory
    override lateinit var navigationObservable: ListenerRegistry
    override lateinit var analyticsTracker: AnalyticsTracker

    private val args by navArgs<OnlyWebViewTelvaVexFragmentArgs>()
    private val binding: FragmentPaymentOnlyWebviewBinding by FragmentViewBindingProperty { FragmentPaymentOnlyWebviewBinding.bind(it.requireView()) }
    /**
     * The view model is created on first access, which happens in onCreate after the navigator
     * visit. viewModelFactory must be set by then, or reading the lateinit field throws.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PaymentViewModel::class.java] }

    override val isLightStatusBar: Boolean = true

    override val screenName: String = "payments"

    override fun setupViews() {

        // The toolbar is padded by the top system-bar inset and the description text by the bottom
        // one, so neither sits under the bars in edge-to-edge mode.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, windowInsets -> windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).run {
            binding.apply {
                toolbar.updatePadding(top = top)
                payNoCardpayCashDescriptionTextView.updatePadding(bottom = bottom)
            }
            true
        } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TelvaVexNavigatorProvider.DEFAULT.get(this).visitOnlyWebViewTelvaVex(this)
        super.onCreate(savedInstanceState)

        // The request is made once per fragment instance, not each time the view is created. A
        // recreated view gets the latest URL again because its new observer receives the current
        // LiveData value.
        viewModel.getPayUrl(
            amount = args.amount,
            service = args.paymentService,
            loanGuid = args.loanGuid
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.apply {
                title = getString(args.paymentStatusParams.title)
                setNavigationOnClickListener { findNavController().navigateUp() }
            }
            // Only BANK_TRANSFER makes the description and image visible. For PAY_CASH nothing is
            // called, so they keep whatever visibility the layout gives them.
            if (args.paymentStatusParams == NoCardPayType.BANK_TRANSFER) {
                payNoCardpayCashDescriptionTextView.setViewVisibleOrHidden(true)
                payNoCardImageView.setViewVisibleOrHidden(true)
            }
            // The action button pops the back stack, while the toolbar navigation and a tap on the
            // description both navigate up.
            actionButton.setOnClickListener { findNavController().popBackStack() }
            payNoCardpayCashDescriptionTextView.setOnClickListener { findNavController().navigateUp() }
        }

        viewModel.apply {
            // These observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed and are added again with each new view.
            payUrl.observe(viewLifecycleOwner) {
                binding.webView.loadUrl(it)
            }
            error.observe(viewLifecycleOwner) {
                Snackbar.make(requireView(), it, Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
