/*
 * WebChromeClient subclass that overrides nothing, so every callback keeps its default behaviour.
 */
package app.virtualcard.ui

import android.webkit.WebChromeClient

class EmptyWebChromeClient : WebChromeClient()
