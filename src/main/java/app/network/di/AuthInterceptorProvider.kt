/*
 * Builds one of two objects on each get(), chosen by the constructor used. The two-provider
 * constructor yields an AuthorizationInterceptor2 from a SessionStorage and an AuthRefreshGuard.
 * The other yields a CitiesRepositoryImpl from a ShopsApi and a CityDomainMapper. Providers are
 * untyped and cast inside get(), so a provider of the wrong type fails there with
 * ClassCastException.
 */
package app.network.di

import app.shops.data.CitiesRepositoryImpl
import app.shops.mapper.CityDomainMapper
import app.shops.remote.ShopsApi
import app.loan2.SessionStorage
import auth.AuthRefreshGuard
import dagger.internal.Factory
import dagger.internal.Provider
import shops.injection.ShopsInjector

class AuthInterceptorProvider : Factory<Any> {

    private val firstDependency: Provider<*>
    private val secondDependency: Provider<*>
    /**
     * 0 selects the interceptor branch; any other value, here 1, selects the cities repository.
     */
    private val type: Int

    constructor(
        firstDependency: Provider<*>,
        secondDependency: Provider<*>
    ) {
        this.firstDependency = firstDependency
        this.secondDependency = secondDependency
        type = 0
    }

    constructor(
        shopsApiProvider: ShopsInjector.ContextProvider,
        contextProvider: Provider<*>
    ) {
        this.secondDependency = shopsApiProvider
        // contextProvider fills firstDependency, which get() casts to CityDomainMapper, while
        // shopsApiProvider fills secondDependency, cast to ShopsApi.
        this.firstDependency = contextProvider
        type = 1
    }

    override fun get(): Any {
        return when (type) {
            0 -> {
                val accessTokenRepository = firstDependency.get() as SessionStorage
                val authRefreshGuard = secondDependency.get() as AuthRefreshGuard

                AuthorizationInterceptor2(
                    accessTokenRepository = accessTokenRepository,
                    authRefreshGuard = authRefreshGuard,
                )
            }
            else -> {
                val shopsApi = secondDependency.get() as ShopsApi
                val shopCityMapper = firstDependency.get() as CityDomainMapper

                CitiesRepositoryImpl(
                    api = shopsApi,
                    cityDomainMapper = shopCityMapper
                )
            }
        }
    }
}
