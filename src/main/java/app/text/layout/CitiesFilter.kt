package app.text.layout

import ru.briverio.core.entity.city.City

/** The cities whose name holds the typed query, whatever its case. */
class CitiesFilter(private val query: String) : (List<City>) -> List<City> {
    override fun invoke(cities: List<City>): List<City> = cities.filter { it.name.contains(query, ignoreCase = true) }
}
