package callbacks

import androidx.lifecycle.Observer
import ru.briverio.service.virtualCard.model.Requisites
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore

/**
 * The trader web-site page's card requisites (TraderWebSiteStore observes its view model's requisites): the card's
 * number goes under the card button.
 */
internal class RequisitesObserver(private val fragment: TraderWebSiteStore) : Observer<Requisites?> {
    override fun onChanged(value: Requisites?) {
        value?.let { fragment.binding.virtualCardBottomSheetCardDescription.text = it.number }
    }
}
