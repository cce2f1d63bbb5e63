/*
 * Keeps the city screen's state in UiState LiveData and starts its steps: loading cities, finding
 * the nearest city, and handling query edits and submits. Each step builds a coroutine object from
 * this view model and runs it. The load and nearest-city steps run it on the main thread. The
 * collaborators are public so the fragment and listeners can pass them back in.
 */
package selectCity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.LocationHelper
import mapper.CityUiMapper
import app.loan2.UserProfileStore
import ru.briverio.core.entity.city.City
import shops.domain.CitiesSearchState

class SelectCityViewModel(
    val citiesUseCase: CitiesSearchState,
    val cityUiMapper: CityUiMapper,
    val userInfoRepository: UserProfileStore,
    val locationHelper: LocationHelper
, ) : BaseViewModel() {

    /**
     * It starts with no value, so the observer sees nothing until a step sets it.
     */
    val uiState: MutableLiveData<UiState> = MutableLiveData<UiState>()

    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        // scrollPosition is the list index that StateObserver scrolls to after submitting the
        // cities.
        class Success(val cities: List<City>, val scrollPosition: Int) : UiState()
        class Error : UiState()
    }


    /**
     * This runs when the view model is built; the fragment loads again on every start.
     */
    init {
        // Загружаем данные при создании вью-модели
        loadCities()
    }

    fun loadCities() {
        // The coroutine is launched on IO, but the suspend overload switches to the main thread
        // before the step runs.
        viewModelScope.launch(Dispatchers.IO) {
            loadCities(citiesUseCase, cityUiMapper, userInfoRepository, locationHelper)
        }
    }

    /*
     * The steps of the screen take the view model's own collaborators as arguments; each runs on the
     * main thread, where the state is set.
     */
    suspend fun loadCities(
        citiesUseCase: CitiesSearchState, cityUiMapper: CityUiMapper, userInfoRepository: UserProfileStore, locationHelper: LocationHelper,
    ) = withContext(Dispatchers.Main) { LoadCitiesCoroutine(this@SelectCityViewModel).run() }

    suspend fun findCity(
        citiesUseCase: CitiesSearchState, cityUiMapper: CityUiMapper, userInfoRepository: UserProfileStore, locationHelper: LocationHelper,
    ) = withContext(Dispatchers.Main) { FindCityCoroutine(this@SelectCityViewModel).run() }

    /**
     * Unlike load and find, these two steps run in the caller's context; the fragment and
     * listeners launch them in viewModelScope on its default main dispatcher.
     */
    suspend fun onQueryChanged(
        query: String?, citiesUseCase: CitiesSearchState, cityUiMapper: CityUiMapper, userInfoRepository: UserProfileStore, locationHelper: LocationHelper,
    ) = SearchQueryChangedCoroutine(query, this).run()

    suspend fun onSearchSubmitted(
        query: String?, citiesUseCase: CitiesSearchState, cityUiMapper: CityUiMapper, userInfoRepository: UserProfileStore, locationHelper: LocationHelper,
    ) = SearchSubmitCoroutine(query, this).run()
}
