/*
 * When a page finishes, shows the FAQ fragment's web content, but only once the fragment's
 * loadCount has reached seven. Below that it just runs the default handling.
 */
package app.virtualcard.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardFAQFragment

internal class FaqWebViewClient(val fragment: CreateVirtualCardFAQFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        val ctx = fragment
        val requiredLoadCount = 7
        if (ctx.loadCount >= requiredLoadCount) {
            ctx.showWebContent()
        }
        super.onPageFinished(view, url)
    }
}
