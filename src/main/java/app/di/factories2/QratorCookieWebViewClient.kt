/*
 * Intercepts every URL load in the sign-in fragment's WebView and logs the requested URL under the
 * QURATORURL tag. It then logs only whether a cookie exists for one of two fixed addresses. The
 * cookie manager is read from the fragment on each call. Loads of the robots.txt address check
 * that address's cookie, and every other load checks the qrator-verify page's cookie.
 */
package app.di.factories2

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import logging.Logger
import ru.briverio.login.presentation.signIn.SignInFragment

class QratorCookieWebViewClient(val fragment: SignInFragment): WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val cookieManager = fragment.cookieManager
        Logger.tag("QURATORURL")
        Logger.log("shouldOverrideUrlLoading: ${request?.url}")
        // A null request becomes the text "null" here, so it falls into the else branch.
        if (request?.url.toString()
                .contains("https://service.example/robots.txt")
        ) {
            Logger.tag("QURATORURL")
            // Only report whether the cookie is set, never its value
            Logger.log("Cookie: ${if (cookieManager.getCookie("https://service.example/robots.txt").isNullOrEmpty()) "none" else "set"}")
        } else {
            Logger.tag("QURATORURL")
            Logger.log("Cookie: ${
                if (cookieManager.getCookie(
                    "https://service.example/rest/qrator-verify.html"
                ).isNullOrEmpty()) "none" else "set"
            }")
        }
        // Returning true tells the WebView not to load the URL itself, so no request that reaches
        // this method is loaded.
        return true
    }
}
