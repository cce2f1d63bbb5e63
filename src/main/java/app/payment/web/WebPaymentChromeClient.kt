/*
 * Defines an empty WebChromeClient subclass, so all its callbacks keep their defaults.
 */
package app.payment.web

import android.webkit.WebChromeClient

internal class WebPaymentChromeClient : WebChromeClient()
