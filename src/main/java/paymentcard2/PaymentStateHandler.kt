/*
 * Reacts to each PayCardState by changing the card payment fragment's views. Redirect shows the
 * web view container, sets up the web view and loads the payment URL, while Idle reverses those
 * visibility calls unless the fields are valid; Processing shows only the container and Loading
 * makes the email input clickable.
 */
package paymentcard2

import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexFragment
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexViewModel

internal class PaymentStateHandler(
    private val fragment: PayCardTelvaVexFragment,
    private val viewModel: PayCardTelvaVexViewModel
) : (PayCardTelvaVexViewModel.PayCardState) -> Unit {

    override fun invoke(state: PayCardTelvaVexViewModel.PayCardState) {
        when (state) {
            is PayCardTelvaVexViewModel.PayCardState.Redirect -> {
                val url = state.url
                val finalisationUrl = state.finalisationUrl
                val revoId = state.revoId
                // The fragment view can be null, in which case the keyboard is left as is.
                fragment.view?.let { hideKeyboard(it) }
                val binding = fragment.binding
                setViewVisibleOrHidden(binding.rouCardPaymentMaterialToolbar, true)
                setViewVisibleOrHidden(binding.rouCardPaymentIntentScrollView, true)
                showView(binding.rouCardPaymentWebViewContainerFrameLayout)
                binding.animationView.e()
                val webView = binding.webView
                // JavaScript and both clients are set before loadUrl so the first page load
                // already reports to PaymentWebViewClient.
                webView.getSettings().setJavaScriptEnabled(true)
                webView.setWebChromeClient(PaymentWebChromeClient())
                webView.setWebViewClient(
                    PaymentWebViewClient(binding, finalisationUrl, fragment, revoId, url)
                )
                webView.loadUrl(url)
            }
            PayCardTelvaVexViewModel.PayCardState.Processing -> {
                showView(fragment.binding.rouCardPaymentWebViewContainerFrameLayout)
                fragment.binding.animationView.e()
            }
            PayCardTelvaVexViewModel.PayCardState.Idle -> {
                // With ValidFields the views are left unchanged.
                if (viewModel.payState.value != PayCardTelvaVexViewModel.ValidationResult.ValidFields) {
                    setViewVisibleOrHidden(fragment.binding.rouCardPaymentWebViewContainerFrameLayout, true)
                    showView(fragment.binding.rouCardPaymentMaterialToolbar)
                    showView(fragment.binding.rouCardPaymentIntentScrollView)
                }
            }
            is PayCardTelvaVexViewModel.PayCardState.Loading -> {
                fragment.binding.emailInput.setClickable(true)
            }
        }
    }
}
