package app.giftcard.certdetail

import android.view.View
import analytics.MetricEvent
import ru.briverio.service.databinding.FragmentCertCatalogDetailBinding as CertCatalogDetailBinding
import ru.briverio.core.utils.hideView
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
            // A visible panel is closed here and the arrow flipped vertically.
            if (certInfoView.getVisibility() == View.VISIBLE) {
                arrowView.setScaleY(-1F)
                certInfoView.hideView(true)
            } else {
                arrowView.setScaleY(1F)
                certInfoView.showView()
                // Only opening the panel is reported, with the certificate id from the fragment
                // arguments.
                val metricEvent = MetricEvent.MetricMapEvent(
                    "certificate_details_shown",
                    mapOf("certificate_id" to fragment.args.cert.id)
                )
                fragment.analyticsTracker.trackMetric(metricEvent)
            }
        }
    }
}
