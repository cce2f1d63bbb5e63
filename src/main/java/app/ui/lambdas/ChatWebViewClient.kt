/*
 * Reveals the activity's web view and its container when any page starts loading. Both views are
 * updated before the call to super, so the page loads with them already shown;
 * setViewVisibleOrHidden is given true for the container.
 */
package app.ui.lambdas

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.profile.chat.presentation.InAppWebViewActivity

class ChatWebViewClient(private val activity: InAppWebViewActivity) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favIcon: Bitmap?) {
        val activity = activity
        activity.binding.webView.showView()
        activity.binding.container.setViewVisibleOrHidden(true)
        super.onPageStarted(view, url, favIcon)
    }
}
