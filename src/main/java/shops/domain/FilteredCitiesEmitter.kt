/*
 * Emits the city result to the collector once, with its list of cities run through a CitiesFilter
 * built from the query.
 */
package shops.domain

import app.text.layout.CitiesFilter
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.city.City

class FilteredCitiesEmitter {

    suspend operator fun invoke(
        collector: FlowCollector<Either<Any, List<City>>>,
        cities: Either<Any, List<City>>,
        query: String,
    ) {
        collector.emit(cities.map(CitiesFilter(query)))
    }
}
