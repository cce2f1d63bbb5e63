/*
 * Recomputes the nearest city for a list that is already loaded in a Success state, using the
 * profile city, and republishes that list together with a target index; any other state is left as
 * it is.
 */
package selectCity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async

class FindCityCoroutine(
    private val viewModel: SelectCityViewModel,
) {
    suspend fun run() {

        val currentState = viewModel.uiState.value

        // Only Success holds a city list, so a Loading, Error or Idle state ends the call without
        // writing anything.
        if (currentState is SelectCityViewModel.UiState.Success) {

            val profile = viewModel.userInfoRepository.getProfile()

            val userCity = profile?.city

            val updatedCities =
                viewModel.locationHelper.markNearest(
                    currentState.cities,
                    userCity
                )

            val targetIndex =
                viewModel.viewModelScope.async {
                    FindIndexByCityCoroutine(viewModel, updatedCities).run()
                }.await()

            // A new Success instance is written, even when marking changed nothing, so observers
            // of uiState receive the updated list and index together.
            viewModel.uiState.value =
                SelectCityViewModel.UiState.Success(updatedCities, targetIndex)
        }
    }
}
