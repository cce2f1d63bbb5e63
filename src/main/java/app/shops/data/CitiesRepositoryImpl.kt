/*
 * Fetches cities from ShopsApi, maps them to City with CityDomainMapper and keeps the last mapped
 * list in memory for later collections.
 */
package app.shops.data

import app.shops.remote.ShopsApi
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.city.City
import shops.mapper.CityDomainMapper

class CitiesRepositoryImpl(private val api: ShopsApi,
                           private val cityDomainMapper: CityDomainMapper
) : CitiesRepository {

    internal val cities = LinkedHashSet<City>()

    override fun fetchCities() : Flow<Either<ErrorReason, List<City>>> = flow {
        // A repeat collection emits the cached list first and the fresh result after it, so
        // collectors may see two values.
        if(cities.isNotEmpty()){
            emit(Either.Success(cities.toList()))
        }
        // When the response maps, the cache is cleared and refilled with the new list.
        emit(api.getCities().map { it.map(cityDomainMapper).also { list -> cities.clear(); cities.addAll(list) } })
    }


}
