package app.callbacks

import android.view.View
import ru.briverio.core.utils.copyToClipboard
import ru.briverio.core.utils.showToast
import ru.briverio.shops.R
import ru.briverio.shops.presentation.models.Requisites
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore

/**
 * Copies the requisites number to the clipboard and confirms the copy with a toast.
 */
internal class RequisitesClickListener(
    private val store: TraderWebSiteStore,
    private val requisites: Requisites,
) : View.OnClickListener {

    /**
     * requireContext throws IllegalStateException if the store is detached when
     * the click arrives.
     */
    override fun onClick(v: View?) {
        val context = store.requireContext()
        context.copyToClipboard(requisites.number)
        context.showToast(store.getString(R.string.copied))
    }
}
