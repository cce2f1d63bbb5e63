package selectCity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
     * Set by the loaders and observed by the fragment with its view lifecycle.
     */
    val uiState: MutableLiveData<UiState> = MutableLiveData<UiState>()

    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        // scrollPosition is the list index the fragment's smooth scroller targets.
        class Success(val cities: List<City>, val scrollPosition: Int) : UiState()
        class Error : UiState()
    }


    /**
     * The fragment's onStart calls loadCities too, so the first showing loads twice.
     */
    init {
        // Загружаем данные при создании вью-модели
        loadCities()
    }

    fun loadCities() {
        viewModelScope.launch(Dispatchers.IO) {
            // The four-argument call resolves to another function, not this no-argument one.
            loadCities(citiesUseCase, cityUiMapper, userInfoRepository, locationHelper)
        }
    }
}
