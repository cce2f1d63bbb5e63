/*
 * Turns the Retrofit instance from the injected provider into an ApiService by passing it to
 * ServiceLocator.createService, and checks the result before returning it.
 */
package app.network.di;

import api.ApiService;
import retrofit2.Retrofit;
import app.forwarding.ServiceLocator;
import di.checks.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class RetrofitProvider implements Factory {
	public final Provider<Retrofit> serviceProvider;

	public RetrofitProvider(Provider<Retrofit> lazyProvider) {
		this.serviceProvider = lazyProvider;
	}

	@Override // inject.Provider2
	public final Object get() {
		// The provider is queried on every get, not at construction, so each call works from
		// whatever Retrofit the provider yields at that moment.
		ApiService apiServiceProvideRetrofit = (ApiService) ServiceLocator.createService(this.serviceProvider.get(), "retrofit", ApiService.class, "create(...)");
		// Runs the non-null check before the value leaves get, so a null from createService is
		// caught here instead of in a caller.
		Preconditions.checkProvidesReturnNotNull(apiServiceProvideRetrofit);
		return apiServiceProvideRetrofit;
	}
}
