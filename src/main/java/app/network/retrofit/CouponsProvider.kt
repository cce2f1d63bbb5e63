/*
 * Builds a CouponsUseCase on demand around the repository taken from the injected provider.
 */
package app.network.retrofit

import shops.domain.CouponsRepository
import shops.domain.CouponsUseCase
import dagger.internal.Factory
import dagger.internal.Provider as LazyProvider

class CouponsProvider(
    val repositoryProvider: LazyProvider<CouponsRepository>
) : Factory<Any> {
    /**
     * Each call builds a new use case.
     */
    override fun get(): Any = CouponsUseCase(repositoryProvider.get())
}
