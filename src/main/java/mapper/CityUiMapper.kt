package mapper

import city.CityListMapper
import ru.briverio.core.entity.city.City

/** The cities as the city list shows them. */
class CityUiMapper {
    fun map(cities: List<City>): List<City> = CityListMapper.toCityList(cities)
}
