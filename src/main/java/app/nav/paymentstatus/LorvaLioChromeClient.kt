/*
 * Adds no overrides, so every callback keeps WebChromeClient's default handling.
 */
package app.nav.paymentstatus

import android.webkit.WebChromeClient

class LorvaLioChromeClient : WebChromeClient() {

}
