/*
 * Handles a tap on a city row by resetting the location helper, saving the city into the user
 * profile, and then switching the shared shops screen to its list tab.
 */
package selectCity

import android.view.View
import ru.briverio.core.domain.model.UserProfile
import ru.briverio.core.entity.city.City
import ru.briverio.shops.presentation.ShopsSharedViewModel.ShopsTab

class CityClickListener(private val adapter: SelectCityAdapter, private val city: City) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.callback.viewModel.apply {
            locationHelper.reset()
            userInfoRepository.apply {
                val p = getProfile()
                // If no profile is saved yet, a new one holding only the city is saved.
                saveProfile(p?.copy(city = city) ?: UserProfile(city = city))
            }
        }
        adapter.callback.sharedViewModel.tabState.value = ShopsTab.LIST
    }
}
