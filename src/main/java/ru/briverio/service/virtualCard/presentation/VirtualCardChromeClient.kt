/*
 * A WebChromeClient with no overrides, so every callback keeps the platform default.
 */
package ru.briverio.service.virtualCard.presentation

import android.webkit.WebChromeClient

class VirtualCardChromeClient : WebChromeClient()
