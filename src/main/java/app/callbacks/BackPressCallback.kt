package app.callbacks

import androidx.activity.OnBackPressedCallback
import app.ui.binding2.ShopsLorvarixLayoutBinding
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore

/**
 * Handles back press for the trader-site webview screen: if the page can go
 * back, navigates the WebView history; otherwise hands over to the store.
 */
internal class BackPressCallback(
    private val binding: ShopsLorvarixLayoutBinding,
    private val store: TraderWebSiteStore,
) : Function1<OnBackPressedCallback, Unit> {

    override fun invoke(p1: OnBackPressedCallback) {
        when {
            // WebView history takes priority, and the page time is tracked only when there is
            // nothing left to go back to. The callback passed in is not disabled here.
            binding.webView.canGoBack() -> binding.webView.goBack()
            else -> store.sendTimeSpentAndClose()
        }
    }
}
