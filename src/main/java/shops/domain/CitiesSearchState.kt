/*
 * Holds the city search query and its suggestions as state flows, both starting empty.
 */
package shops.domain

import app.shops.data.CitiesRepository
import kotlinx.coroutines.flow.MutableStateFlow

class CitiesSearchState(val citiesRepository: CitiesRepository) {

    val searchQuery = MutableStateFlow("")
    val suggestions = MutableStateFlow("")
}
