package transfer.faq.web

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.briverio.service.transferMoney.presentation.faq.TransferMoneyFaqFragment

/** Notifies the FAQ fragment when a page starts loading, as long as its view exists. */
internal class FaqWebViewClient(
    private val fragment: TransferMoneyFaqFragment,
) : WebViewClient() {
    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?,
    ) {
        // The hook runs only when isAdded holds and the view is set.
        if (fragment.isAdded) {
            if (fragment.view != null) {
                fragment.updateWebState()
            }
        }
        // The base call runs in every case, after the fragment hook.
        super.onPageStarted(view, url, favicon)
    }
}
