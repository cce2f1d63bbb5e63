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
        // The hook runs only when b0() holds and I_3 is set.
        if (fragment.b0()) {
            @Suppress("SENSELESS_COMPARISON")
            if (fragment.I_3 != null) {
                fragment.handlePageStarted()
            }
        }
        // The base call runs in every case, after the fragment hook.
        super.onPageStarted(view, url, favicon)
    }
}
