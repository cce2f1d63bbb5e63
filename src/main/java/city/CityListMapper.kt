/*
 * Copies a list of City entities into a new ArrayList, keeping their order and the same element
 * references.
 */
package city

import ru.briverio.core.entity.city.City

internal object CityListMapper {
    fun toCityList(list: List<City>): ArrayList<City> {
        val cities = ArrayList<City>(list.size)
        for (cityDomain in list) {
            cities.add(cityDomain)
        }
        return cities
    }
}
