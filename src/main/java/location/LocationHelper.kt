package location

import ru.briverio.core.entity.city.City
import ru.briverio.core.entity.city.City.Companion.copyWithNearest

/** Marks the city the user is in (the profile's city) in the city list; reset forgets it. */
class LocationHelper {

    private var nearestId: Int? = null

    fun markNearest(cities: List<City>, city: City?): List<City> {
        if (city != null) nearestId = city.id
        return cities.map { it.copyWithNearest(it.id == nearestId) }
    }

    fun reset() {
        nearestId = null
    }
}
