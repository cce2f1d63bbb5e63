/*
 * Shared WebChromeClient singleton that overrides nothing, keeping platform default behavior.
 */
package app.common2

import android.webkit.WebChromeClient

object DefaultWebChromeClient : WebChromeClient()
