/*
 * Chooses its host by kind. Kind 0 opens the passport sheet from a CreateVirtualCardViewModel only
 * when the value is true. Any other kind maps CityNetwork entries to City objects and appends them
 * to a CitiesRepositoryImpl.
 */
package app.virtualcard.ui

import app.navigation.NavigationCommand
import app.shops.data.CitiesRepositoryImpl
import ru.briverio.core.entity.city.City
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ru.briverio.shops.data.entity.CityNetwork

class CityListMapper(private val kind: Int, private val target: Any) : (Any) -> Any {
    override fun invoke(value: Any) = when (kind) {
        0 -> {
            val host = target as CreateVirtualCardViewModel
            // A null or false value leads to no navigation.
            val canCreateCard = value as Boolean?
            if (canCreateCard == true) {
                host.navigator.navigate(NavigationCommand.To(ActionCreateVirtualCardInfoFragmentToPassportSheet(false)))
            }
            Unit
        }
        else -> {
            val host = target as CitiesRepositoryImpl
            val cityNetworks = value as List<CityNetwork>
            // The mapped list is both added to host.cities and returned.
            cityNetworks.map { City(it.id, it.name, it.lat, it.lon) }
                .also { host.cities.addAll(it) }
        }
    }
}
