package app.callbacks

import android.view.View
import ru.briverio.core.utils.copyToClipboard
import ru.briverio.core.utils.showLoadingDialog
import ru.briverio.shops.presentation.models.Requisites
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore

/**
 * Copies the requisites number to the clipboard and shows the loading dialog.
 */
internal class RequisitesClickListener(
    private val store: TraderWebSiteStore,
    private val requisites: Requisites,
) : View.OnClickListener {

    /**
     * requireContext and requireActivity throw IllegalStateException if the store is detached when
     * the click arrives.
     */
    override fun onClick(v: View?) {
        val context = store.requireContext()
        context.copyToClipboard(requisites.number)
        val activity = store.requireActivity()
        activity.showLoadingDialog()
    }
}
