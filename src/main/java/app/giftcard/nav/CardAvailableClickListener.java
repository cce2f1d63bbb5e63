/*
 * Handles a tap on a catalog card row by passing the CardAvailable fixed at construction to the
 * adapter's open-detail callback, without reading the tapped View.
 */
package app.giftcard.nav;

import android.view.View;

import ru.briverio.service.giftCard.data.model.CardAvailable;

/**
 * Forwards gift card item clicks to the adapter callback.
 */
public final class CardAvailableClickListener implements View.OnClickListener {
    public final CertCatalogAdapter callback;
    public final CardAvailable card;

    public CardAvailableClickListener(CertCatalogAdapter callback, CardAvailable card) {
        this.callback = callback;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        CardAvailable card = this.card;
        // The callback is fetched on each click, so whatever getOpenDetailCatalogCert() returns at
        // that moment is used.
        callback.getOpenDetailCatalogCert().invoke(card);
    }
}
