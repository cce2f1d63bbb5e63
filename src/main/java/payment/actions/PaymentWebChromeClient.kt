/*
 * Subclasses WebChromeClient without overriding anything, so each callback keeps its framework
 * behaviour.
 */
package payment.actions

import android.webkit.WebChromeClient

class PaymentWebChromeClient : WebChromeClient() {

}
