package documents.empty

import ru.briverio.paymentsbg.data.source.remote.models.DorviRaNetwork

/**
 * The billing-shift answer as LorvaLioRepositoryImpl's refresh events carry it (the network model itself).
 */
class DorviRaNetworkMapper {
    fun map(network: DorviRaNetwork): DorviRaNetwork = network
}
