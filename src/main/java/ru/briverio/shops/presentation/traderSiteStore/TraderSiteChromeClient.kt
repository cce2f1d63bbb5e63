package ru.briverio.shops.presentation.traderSiteStore

import android.webkit.WebChromeClient

/** The chrome client of the card page the trader web-site page posts to (TraderWebSiteStoreState.OpenWebPage). */
internal class TraderSiteChromeClient : WebChromeClient()
