package app.banner

import android.view.View
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView

/** A [Runnable] that makes the banner view visible. */
internal class ShowBannerRunnable(private val banner: ConnectionBannerView) : Runnable {
    /**
     * Only changes visibility; the banner's content is left unchanged.
     */
    override fun run() {
        banner.visibility = View.VISIBLE
    }
}
