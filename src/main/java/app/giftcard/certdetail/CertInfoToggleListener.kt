package app.giftcard.certdetail

import android.view.View
import analytics.MetricEvent
import app.binding2.CertCatalogDetailBinding
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment

/**
 * Expands or collapses the certificate info and reports to analytics when it is shown
 */

class CertInfoToggleListener(
    private val fragment: CertCatalogDetailFragment,
    private val certInfo: CertCatalogDetailBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        certInfo.apply {
            // 0 is View.VISIBLE, so this branch closes an open panel and flips the arrow
            // vertically.
            if (certInfoView.getVisibility() == 0) {
                arrowView.setScaleY(-1F)
                setViewVisibleOrHidden(certInfoView, true)
            } else {
                arrowView.setScaleY(1F)
                showView(certInfoView)
                // Only opening the panel is reported, with the certificate id from the fragment
                // arguments.
                val metricEvent = MetricEvent.MetricMapEvent(
                    "certificate_details_shown",
                    mapOf("certificate_id" to fragment.args.cert.id)
                )
                fragment.analyticsTracker.track(metricEvent)
            }
        }
    }
}
