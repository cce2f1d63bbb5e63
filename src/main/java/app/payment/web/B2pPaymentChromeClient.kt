/*
 * Declares a WebChromeClient subclass that overrides nothing, so every callback keeps its platform
 * default.
 */
package app.payment.web

import android.webkit.WebChromeClient

internal class B2pPaymentChromeClient: WebChromeClient() {
}
