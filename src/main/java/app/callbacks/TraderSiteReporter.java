/*
 * No-argument callback that opens the store's current trader site through its view model, reading
 * getTraderSite when called rather than at construction.
 */
package app.callbacks;

import ru.briverio.core.entity.trader.TraderSiteUi;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore;

public final class TraderSiteReporter implements kotlin.jvm.functions.Function0<kotlin.Unit> {
	public final TraderWebSiteStore store;

	public TraderSiteReporter(TraderWebSiteStore traderWebSiteStore) {
		this.store = traderWebSiteStore;
	}

	@Override
	public final kotlin.Unit invoke() {
		TraderWebSiteStore traderWebSiteStore = this.store;
		TraderSiteUi value = traderWebSiteStore.getTraderSite();
		// With no site set, nothing is opened and Unit is still returned.
		if (value != null) {
			traderWebSiteStore.getViewModel().openTraderSite(value.getShopName(), value.getSaleChannel());
		}
		return kotlin.Unit.INSTANCE;
	}
}
