/*
 * Watches the payment web view: page start shows the content layout, a finished page whose URL
 * contains successUrl navigates to the payment status screen, and finish or error switch the
 * content layout off unless isSkipProgress is set. Each callback logs, then calls the superclass.
 */
package paymentcard2

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.navigation.NavigationCommand
import app.ui.binding3.EmailRecoveryFormBinding
import logging.Logger
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexFragment
import ru.briverio.paymentsrou.presentation.card.PaymentType
import ru.briverio.paymentsrou.presentation.models.PaymentStatusParams

internal class PaymentWebViewClient(
    private val binding: EmailRecoveryFormBinding,
    private val successUrl: String,
    private val fragment: PayCardTelvaVexFragment,
    private val revoId: String,
    private val url: String
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // Case-insensitive substring match: a finished URL ending in /Finish?id=7 matches
        // successUrl finish, and navigation happens once per matching finish.
        if (url != null && url.contains(successUrl, ignoreCase = true)) {
            val viewModel = fragment.viewModel
            // The status screen receives revoId with PaymentType.PAYMENT.
            viewModel.navigator.navigate(
                NavigationCommand.To(
                    PaymentStatusDirection(PaymentStatusParams(revoId, PaymentType.PAYMENT))
                )
            )
        }
        // This teardown runs after any navigation and is skipped when isSkipProgress is true,
        // leaving the views as onPageStarted set them.
        if (!fragment.isSkipProgress) {
            val binding = this.binding
            setViewVisibleOrHidden(binding.contentLayout, false)
            binding.animationView.d()
        }
        Logger.log("Finished $url")
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        val binding = this.binding
        val contentLayout = binding.contentLayout
        if (contentLayout != null) {
            showView(contentLayout)
        }
        val animationView = binding.animationView
        if (animationView != null) {
            animationView.f()
        }
        Logger.log("Started: $url")
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // This overload is called for failures of any resource, not only the main page, so a
        // failing subresource also runs this teardown.
        if (!fragment.isSkipProgress) {
            val binding = this.binding
            val contentLayout = binding.contentLayout
            if (contentLayout != null) {
                setViewVisibleOrHidden(contentLayout, false)
            }
            val animationView = binding.animationView
            if (animationView != null) {
                animationView.d()
            }
        }
        // Logs the url given to the constructor, not the failing request's.
        Logger.log("Error on $url")
        super.onReceivedError(view, request, error)
    }
}
