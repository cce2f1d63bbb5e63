package app.giftcard.nav

import android.view.View
import ru.briverio.service.giftCard.data.model.CardAvailable

/** A catalog card's click: opens the detail of the card it was bound with. */
class OpenCertClickListener(val adapter: CertCatalogAdapter, val card: CardAvailable) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.openDetailCatalogCert(card)
    }
}
