/*
 * Follows a payment page in a WebView. When a page starts while the web view is hidden, it shows
 * the loading container and animation. It hides them on errors and on ordinary finishes. When a
 * finished URL matches urlRegex, it hides loading and navigates to the payment status screen.
 * Links containing offer are opened in a custom tab instead of the web view. Callbacks read the
 * fragment's binding and view model at the moment they run.
 */
package app.payment.web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.navigation.NavigationCommand
import com.effective.payments.presentation.PaymentStatusParams
import com.effective.payments.presentation.PaymentType
import com.effective.payments.presentation.WebPaymentFragment
import app.logging.Logger
import ru.briverio.core.utils.openCustomTab
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView

internal class WebPaymentViewClient(
    private val fragment: WebPaymentFragment,
    private val urlRegex: Regex,
    private val orderId: String,
    private val paymentUrl: String,
    private val webView: WebView
) : WebViewClient() {

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // A handled error leaves the loading views untouched; the log line names paymentUrl, not
        // the URL of the failing request.
        if (!fragment.isErrorHandled) {
            fragment.binding.contentContainer?.setViewVisibleOrHidden(false)
            fragment.binding.animation?.cancelAnimation()
        }
        Logger.d("Error on $paymentUrl")
        super.onReceivedError(view, request, error)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (fragment.binding.webView?.visibility != View.VISIBLE) {
            fragment.binding.contentContainer?.showView()
            fragment.binding.animation?.playAnimation()
        }
        Logger.d("Started: $url")
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (url != null && urlRegex.containsMatchIn(url)) {
            val viewModel = fragment.viewModel
            val stopLoading: () -> Unit = fragment::hideLoading
            // isRedirecting chooses the status type: true gives STRETCH and false gives PAYMENT.
            val paymentType = if (viewModel.isRedirecting) PaymentType.STRETCH else PaymentType.PAYMENT
            // Loading is hidden at once through the fragment's hideLoading. The status screen is
            // then opened with orderId, the chosen type and a true flag.
            stopLoading()
            viewModel.navigator.navigate(
                NavigationCommand.To(
                    WebPaymentToPaymentStatusDirections(
                        PaymentStatusParams(orderId, paymentType, true, "best2pay_web")
                    )
                )
            )
        } else {
            fragment.binding.contentContainer.setViewVisibleOrHidden(false)
            fragment.binding.animation.cancelAnimation()
        }
        Logger.d("Finished $url")
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request or a null URL returns false, so the web view loads it as usual.
        return request?.url?.let {
            // Any URL whose text contains "offer" is stopped, opened in a custom tab and reported
            // as handled; other URLs take their return value from super.
            if (it.toString().contains("offer")) {
                // The web view stops loading first, so it does not go on loading while the page
                // opens outside it.
                webView.stopLoading()
                fragment.requireActivity().openCustomTab(it)
                // This return leaves shouldOverrideUrlLoading directly from inside let, so the
                // super call is skipped.
                return true
            }
            super.shouldOverrideUrlLoading(view, request)
        } ?: false
    }
}
