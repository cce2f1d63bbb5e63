/*
 * Subclasses WebChromeClient without overriding anything, so every callback keeps the platform's
 * default behaviour.
 */
package app.payment.callbacks

import android.webkit.WebChromeClient

class PaymentWebChromeClient : WebChromeClient() {

}
