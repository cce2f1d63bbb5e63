/*
 * Handles a tap on a MyCert row by invoking the adapter's getOnMyCertClick() callback, fetched at
 * click time, with the cert bound when this listener was created.
 */
package app.giftcard.nav;

import android.view.View;

import ru.briverio.service.giftCard.data.model.MyCert;

public final class MyCertClickListener implements View.OnClickListener {
    public final MyCertsAdapter callback;
    public final MyCert cert;

    public MyCertClickListener(MyCertsAdapter callback, MyCert cert) {
        this.callback = callback;
        this.cert = cert;
    }

    @Override
    public void onClick(View view) {
        MyCert myCert = this.cert;
        callback.getOnMyCertClick().invoke(myCert);
    }
}
