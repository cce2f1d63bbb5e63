/*
 * Declares a source of cities as a flow of either an ErrorReason or a City list.
 */
package app.shops.data

import core.result.Either
import kotlinx.coroutines.flow.Flow
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.city.City

interface CitiesRepository {
    fun fetchCities(): Flow<Either<ErrorReason, List<City>>>
}
