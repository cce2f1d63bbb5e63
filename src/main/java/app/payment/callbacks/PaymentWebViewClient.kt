/*
 * Watches page loads in the payment WebView. It shows the fragment's loader when a page starts and
 * hides it when the page finishes or an error comes in, unless keepLoader is set. When a page
 * finishes, the URL decides whether to go to the status screen and with which outcome.
 */
package app.payment.callbacks

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.navigation.NavigationCommand
import logging.Logger
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.paymentspol.presentation.PaymentPolWebViewFragment
import ru.briverio.paymentspol.presentation.PaymentType
import ru.briverio.paymentspol.presentation.models.PaymentStatusParams

class PaymentWebViewClient(
    private val fragment: PaymentPolWebViewFragment,
    private val webView: WebView
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        fragment.binding.loaderLayout?.showView()
        fragment.binding.loaderAnimation?.f()
        Logger.d("Started: $url")
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Both markers present, for example the success address followed by "?error=1", counts as
        // a failure and opens the status screen with success false.
        if (url != null
            && url.contains(SUCCESS_URL, ignoreCase = true)
            && url.contains(ERROR_URL, ignoreCase = true)
        ) {
            fragment.viewModel.openPaymentStatus()
        } else {
            // Only the success address present opens the status screen with success true. A URL
            // with neither marker keeps the user on the page.
            if (url != null && url.contains(SUCCESS_URL, ignoreCase = true)) {
                fragment.viewModel.navigator.navigate(
                    NavigationCommand.To(
                        ActionPaymentPolWebViewFragmentToPaymentStatusPolFragment(
                            PaymentStatusParams(true, PaymentType.PAYMENT)
                        )
                    )
                )
            }
        }

        // When keepLoader is true, the loader stays visible after the page finishes.
        if (!fragment.keepLoader) {
            fragment.binding.loaderLayout.setViewVisibleOrHidden(false)
            fragment.binding.loaderAnimation.d()
        }
        Logger.d("Finished $url")
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        if (!fragment.keepLoader) {
            fragment.binding.loaderLayout?.setViewVisibleOrHidden(false)
            fragment.binding.loaderAnimation?.d()
        }
        // This logs the WebView's current address, not the address of the request that failed.
        Logger.d("Error on ${webView.url}")
        super.onReceivedError(view, request, error)
    }

    private companion object {
        /**
         * Both markers are matched as substrings, ignoring case.
         */
        private const val SUCCESS_URL = "https://shop.example/success"
        private const val ERROR_URL = "?error="
    }

}
