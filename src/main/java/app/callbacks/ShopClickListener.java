/*
 * Click listener that asks the store's view model to open the trader site captured at
 * construction, passing its shop name and sale channel. The site is fixed for each listener, so
 * pointing a view at another site needs a new instance.
 */
package app.callbacks;

import android.view.View;

import ru.briverio.core.entity.trader.TraderSiteUi;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreViewModel;

public final class ShopClickListener implements View.OnClickListener {
	public final TraderWebSiteStore store;
	public final TraderSiteUi site;

	public ShopClickListener(TraderWebSiteStore traderWebSiteStore, TraderSiteUi traderSiteUi) {
		this.store = traderWebSiteStore;
		this.site = traderSiteUi;
	}

	@Override
	public final void onClick(View view) {
		TraderWebSiteStoreViewModel viewModel = store.getViewModel();
		TraderSiteUi site = this.site;
		viewModel.openTraderSite(site.getShopName(), site.getSaleChannel());
	}
}
