/*
 * Maps the given cities, marks the one nearest to the profile city and returns its position, or 0
 * when none is marked.
 */
package selectCity

import ru.briverio.core.entity.city.City

class FindIndexByCityCoroutine(
    private val viewModel: SelectCityViewModel,
    private val cities: List<City>
) {
    suspend fun run(): Int {

        val mapped = viewModel.cityUiMapper.map(cities)

        val profile = viewModel.userInfoRepository.getProfile()

        val userCity = profile?.city

        val markedCities =
            viewModel.locationHelper.markNearest(mapped, userCity)

        val index = markedCities.indexOfFirst { it.isNearest }

        // indexOfFirst gives -1 for an empty list or when no city is marked, and that falls back
        // to the first position.
        return if (index != -1) index else 0
    }
}
