/*
 * Each public method returns a cold flow that, on every collection, calls ProductApi once and
 * emits exactly one result transformed with core.result's map.
 */
package dashboard

import api2.ProductApi
import core.result.map
import domain.ServiceRepository
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import services.ServicesDomainMapper

class ServiceRepositoryImpl(
    private val servicesDomainMapper: ServicesDomainMapper,
    private val serviceApi: ProductApi
) : ServiceRepository {

    override fun fetchServices() = flow {
        // Re-emits the single mapped result that loadServices produces.
        emitAll(
            loadServices()
        )
    }

    override fun fetchDashboard() = flow {
        emit(serviceApi.getDashboard().map(DashboardNetworkExtractor()))
    }

    private fun loadServices() = flow {
        emit(
            serviceApi.getAvailableServices().map { item ->
                servicesDomainMapper.map(item)
            }
        )
    }
}
