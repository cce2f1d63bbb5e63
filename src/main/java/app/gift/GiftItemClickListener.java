/*
 * Serves one postcard row. It keeps the row's view holder and its LinkTarget, and on click passes
 * that target to the view holder's postcard click callback.
 */
package app.gift;

import android.view.View;

import app.di.factories.LinkTarget;

import ru.briverio.service.gift.presentation.GiftPostcardAdapter;

public final class GiftItemClickListener implements View.OnClickListener {
    public final GiftPostcardAdapter.PostcardViewHolder action;
    public final LinkTarget item;

    public GiftItemClickListener(GiftPostcardAdapter.PostcardViewHolder postcardViewHolder, LinkTarget linkTarget) {
        this.action = postcardViewHolder;
        this.item = linkTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinkTarget item = this.item;
        this.action.getOnClickListener().onPostcardClick(item);
    }
}
