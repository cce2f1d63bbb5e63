/*
 * Declares a WebChromeClient subclass that keeps all of the default behaviour.
 */
package transfer.faq.web

import android.webkit.WebChromeClient

internal class FaqChromeClient : WebChromeClient()
