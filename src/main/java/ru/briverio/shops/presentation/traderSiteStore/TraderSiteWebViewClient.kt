package ru.briverio.shops.presentation.traderSiteStore

import android.webkit.WebViewClient

/** The client of the card page the trader web-site page posts to (TraderWebSiteStoreState.OpenWebPage). */
internal class TraderSiteWebViewClient : WebViewClient()
