/*
 * Drives the payment screen's loading UI from WebView page events. A page start shows and starts
 * the animation view. A page finish or a load error hides the animation view. The start handler
 * and the logging always run. The finish and error UI updates are skipped while the fragment's
 * ignorePageEvents flag is set.
 */
package payment.actions

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import logging.Logger
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.paymentsrou.presentation.OnlyWebViewTelvaVexFragment

class PaymentWebViewClient(
    private val fragment: OnlyWebViewTelvaVexFragment,
    private val webView: WebView,
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // binding is read from the fragment on each callback, so the views touched are those of
        // the fragment's current view.
        val binding = fragment.binding
        binding.animationView.showView()
        binding.animationView.f()
        binding.scrollView.setViewVisibleOrHidden(true)
        Logger.log("Started: $url")

        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (!fragment.ignorePageEvents) {
            val binding = fragment.binding
            binding.animationView?.setViewVisibleOrHidden(false)
            binding.animationView?.d()
            binding.scrollView.showView()
        }
        Logger.log("Finished $url")

        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        // The same ignorePageEvents guard as onPageFinished, so an error does not change the UI
        // while the fragment has page events switched off.
        if (!fragment.ignorePageEvents) {
            val binding = fragment.binding
            binding.animationView.setViewVisibleOrHidden(false)
            binding.animationView.d()
            binding.scrollView.setViewVisibleOrHidden(true)
        }
        // This logs webView.url, the page the WebView holds, not request's URL. For a failed
        // subresource, the two can differ.
        Logger.log("Error on ${webView.url}")

        super.onReceivedError(view, request, error)
    }
}
