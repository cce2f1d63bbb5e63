package app.network.di;

import api.ApiService;
import app.forwarding.AppConfig;
import app.forwarding.ServiceLocator;
import di.checks.Preconditions;
import inject.LazyProvider;
import inject.Provider2;

public final class RetrofitProvider implements Provider2 {
	public final LazyProvider<AppConfig> serviceProvider;

	public RetrofitProvider(LazyProvider<AppConfig> lazyProvider) {
		this.serviceProvider = lazyProvider;
	}

	@Override // inject.Provider2
	public final Object get() {
		ApiService apiServiceProvideRetrofit = (ApiService) ServiceLocator.createService(this.serviceProvider.get(), "retrofit", ApiService.class, "create(...)");
		// A null from createService is rejected here instead of being returned to whatever injects
		// ApiService.
		Preconditions.checkProvidesReturnNotNull(apiServiceProvideRetrofit);
		return apiServiceProvideRetrofit;
	}
}
