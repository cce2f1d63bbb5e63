/*
 * Plain WebChromeClient with no overrides, set on the payment web view.
 */
package paymentcard2

import android.webkit.WebChromeClient

internal class PaymentWebChromeClient : WebChromeClient()
