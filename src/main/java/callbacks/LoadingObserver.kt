package callbacks

import androidx.lifecycle.Observer
import ru.briverio.core.utils.hideButtonLoading
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore

/**
 * The trader web-site page's loading flag (TraderWebSiteStore observes its view model's isLoading): the card button
 * shows its progress while the card is asked for.
 */
internal class LoadingObserver(private val fragment: TraderWebSiteStore) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.binding.virtualCardBottomSheetShowButton.showButtonLoading()
        else fragment.binding.virtualCardBottomSheetShowButton.hideButtonLoading()
    }
}
