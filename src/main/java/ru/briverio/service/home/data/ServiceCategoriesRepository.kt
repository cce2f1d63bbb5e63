package ru.briverio.service.home.data

import api2.ProductApi
import app.di.providers3.ProviderMapper
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.home.data.entity.ProviderNetwork
import ru.briverio.service.home.data.entity.ServiceCategoryNetwork
import ru.briverio.service.home.domain.model.Provider

/**
 * The home utilities' categories and providers (GET products/home/categories, products/home/providers,
 * products/home/providers/search), providers mapped to the domain model.
 */
class ServiceCategoriesRepository(
    private val api: ProductApi,
    private val providerMapper: ProviderMapper
) {

    fun serviceCategories(): Flow<Either<ErrorReason, List<ServiceCategoryNetwork>>> = flow {
        emit(api.getHomeServiceCategories())
    }

    fun providers(categoryId: Int): Flow<Either<ErrorReason, List<Provider>>> = flow {
        emit(api.getHomeProvidersByCategory(categoryId).mapProviders())
    }

    fun observeProviders(searchContent: String): Flow<List<Provider>> = flow {
        val result = api.searchHomeProviders(searchContent).mapProviders()
        emit(if (result is Either.Success) result.data else emptyList())
    }

    fun searchProviders(query: String): Flow<Either<ErrorReason, List<Provider>>> = flow {
        emit(api.searchHomeProviders(query).mapProviders())
    }

    private fun Either<ErrorReason, List<ProviderNetwork>>.mapProviders() = map { it.map(providerMapper::toProvider) }
}
