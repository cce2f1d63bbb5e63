/*
 * Shows the support fragment's web view and container as soon as a page starts loading. Both are
 * updated before the call to super; setViewVisibleOrHidden is given true for the container, and
 * the fragment's binding must exist at that point.
 */
package app.ui.lambdas

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.profile.chat.presentation.SupportFragment

class SupportWebViewClient(private val fragment: SupportFragment) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favIcon: Bitmap?) {
        val fragment = fragment
        fragment.binding.webView.showView()
        fragment.binding.container.setViewVisibleOrHidden(true)
        super.onPageStarted(view, url, favIcon)
    }

}
