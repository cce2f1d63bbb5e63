/*
 * Factory that builds a new TraderWebSiteStoreViewModel on every get(). It takes a fresh value
 * from each of its four sources and passes them in this order: shops use case, navigator,
 * requisites use case, string provider.
 */
package app.callbacks;

import app.navigation.Navigator;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreViewModel;
import shops.domain.RequisitesUseCase;
import shops.domain.RequisitesUseCaseFactory;
import shops.domain.ShopsUseCase;
import shops.domain.ShopsUseCaseFactory;
import shops.injection.ShopsInjector;

public final class TraderSiteStoreProvider implements xd.c_2 {
	/**
	 * The field names do not match their contents: analytics yields the Navigator and resources
	 * the StringProvider, so go by the type arguments.
	 */
	public final xd.f_2<ShopsUseCase> repository;
	public final xd.f_2<Navigator> analytics;
	public final RequisitesUseCaseFactory settings;
	public final xd.f_2<StringProvider> resources;

	public TraderSiteStoreProvider(ShopsUseCaseFactory shopsUseCaseFactory, ShopsInjector.ProfileProvider profileProvider, RequisitesUseCaseFactory requisitesUseCaseFactory, ShopsInjector.ShopsProvider shopsProvider) {
		this.repository = shopsUseCaseFactory;
		this.analytics = profileProvider;
		this.settings = requisitesUseCaseFactory;
		this.resources = shopsProvider;
	}

	@Override
	public final Object get() {
		ShopsUseCase shopsUseCase = this.repository.get();
		Navigator navigator = this.analytics.get();
		// The requisites factory is held by its concrete type and its result is cast, so it must
		// return a RequisitesUseCase.
		RequisitesUseCase requisitesUseCase = (RequisitesUseCase) this.settings.get();
		StringProvider stringProvider = this.resources.get();
		return new TraderWebSiteStoreViewModel(shopsUseCase, navigator, requisitesUseCase, stringProvider);
	}
}
