/*
 * Receives the result of the location permission request and, whether it was granted or not,
 * starts the view model's nearest-city search in the view model's scope.
 */
package selectCity

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationPermissionCallback(private val fragment: SelectCityFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            fragment.fusedLocationClient.lastLocation
                .addOnSuccessListener { }
        }
        fragment.viewModel.run {
            // The coroutine is launched on IO, but findCity switches to the main thread before it
            // runs its step.
            viewModelScope.launch(Dispatchers.IO) {
                findCity(citiesUseCase, cityUiMapper, userInfoRepository, locationHelper)
            }
        }
    }
}
