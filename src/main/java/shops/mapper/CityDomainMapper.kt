package shops.mapper

import ru.briverio.core.entity.city.City
import ru.briverio.shops.data.entity.CityNetwork

/** A city of the server's list as the app's City. */
class CityDomainMapper : (CityNetwork) -> City {
    override fun invoke(network: CityNetwork) = City(network.id, network.name, network.lat, network.lon)
}
