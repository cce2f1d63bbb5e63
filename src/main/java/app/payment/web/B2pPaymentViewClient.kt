/*
 * Controls the loading overlay of a payment web page and reacts when the page reaches a success
 * URL. When a page starts while the web view is hidden, the overlay is shown and the animation
 * plays. Errors and finished pages that do not match hide them again. A finished URL that matches
 * successRegex instead asks the fragment's view model for the payment status and gives it a
 * callback that hides them. Every callback is logged and then passed to the base WebViewClient.
 */
package app.payment.web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import com.effective.payments.presentation.B2pPaymentFragment
import kotlinx.coroutines.launch
import logging.Logger
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ui.binding4.ExtendedFormBinding

internal class B2pPaymentViewClient(
    private val binding: ExtendedFormBinding,
    private val successRegex: Regex,
    private val fragment: B2pPaymentFragment,
    private val orderId: String,
    private val errorSource: String
) : WebViewClient() {

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // The overlay is left alone when the fragment reports the error as already handled; the
        // logging and the base call happen either way.
        if (!fragment.isErrorHandled) {
            binding.overlay?.setViewVisibleOrHidden(false)
            binding.animation?.cancelAnimation()
        }
        Logger.d("Error on $errorSource")
        super.onReceivedError(view, request, error)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The overlay is shown only while the web view itself is not visible, so loads after it
        // becomes visible do not cover it again.
        if (binding.webView.visibility != View.VISIBLE) {
            binding.overlay?.showView()
            binding.animation?.playAnimation()
        }
        Logger.d("Started: $url")
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // containsMatchIn searches the whole URL, so a success URL with extra path or query text
        // still matches.
        if (url != null && successRegex.containsMatchIn(url)) {
            val viewModel = fragment.viewModel
            val peldeRix = fragment.params.peldeRix
            // On success the overlay is not hidden here; this lambda is passed to
            // receivePaymentStatus instead.
            val stopLoading: () -> Unit = {
                binding.overlay.setViewVisibleOrHidden(false)
                binding.animation.cancelAnimation()
            }
            viewModel.viewModelScope.launch {
                viewModel.receivePaymentStatus(peldeRix, stopLoading, orderId)
            }
        } else {
            binding.overlay.setViewVisibleOrHidden(false)
            binding.animation.cancelAnimation()
        }
        Logger.d("Finished $url")
        super.onPageFinished(view, url)
    }
}
