/*
 * WebViewClient that logs page lifecycle events and relays them to constructor-supplied lambdas,
 * letting the caller react to page start, finish and error, and decide which URL navigations to
 * intercept.
 */
package app.common2

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging.Logger

class PageLoadWebViewClient(
    private val onStart: (String?) -> Unit, // (url) -> Unit
    private val onFinish: (String?) -> Unit, // (url) -> Unit
    private val onError: () -> Unit,
    private val onOverrideUrlLoading: (Uri?) -> Boolean
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Logger.instance.log("Started: $url")
        onStart(url)
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Logger.instance.log("Finished $url")
        onFinish(url)
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // This callback fires for failed subresources as well as the main page, so onError may run
        // more than once per page.
        Logger.instance.log("Error on ${request?.url}")
        onError()
        super.onReceivedError(view, request, error)
    }

    /**
     * The result comes entirely from the caller: true cancels the WebView's own loading of the
     * URL, false lets it proceed.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Logger.instance.log(request?.url.toString())
        return onOverrideUrlLoading(request?.url)
    }

    companion object {
        const val DEFAULT_ERROR_CODE = 0
    }
}
