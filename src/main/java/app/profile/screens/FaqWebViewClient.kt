/*
 * Reacts to the start of each FAQ page load by showing the fragment's WebView and passing true to
 * setViewVisibleOrHidden on its frameLayout, then runs the base WebViewClient handling.
 */
package app.profile.screens

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.profile.main.presentation.FaqFragment

class FaqWebViewClient(
    private val fragment: FaqFragment
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        fragment.run {
            binding.webView.showView()
            binding.frameLayout.setViewVisibleOrHidden(true)
        }
        super.onPageStarted(view, url, favicon)
    }
}
