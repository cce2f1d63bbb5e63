/*
 * Builds TraderDomain models from TraderNetwork responses, passing the Context to urlForDensity
 * for the logo and background images. toTraderDomains maps a list through toTraderDomain and
 * stamps the same city id on every item. toTraderDomain relies on the companion's toSaleChannel to
 * collapse the raw channel strings into one SaleChannel value.
 */
package app.di.context

import android.content.Context
import promotion.Model.TraderDomain
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.core.entity.trader.TraderNetwork
import ru.briverio.core.utils.parseValidUrl

class TraderNetworkMapper(
    private val context: Context
) {

    /**
     * Throws NullPointerException when name, saleChannels, tradersCategories, searchNameVariants
     * or traderKeys is null; a null popularity becomes 0.0f and null terms become an empty string.
     */
    fun toTraderDomain(
        id: Int?,
        traderNetwork: TraderNetwork
    ): TraderDomain {
        return with(traderNetwork) {
            TraderDomain(
                cityId = id,
                // Strips the brackets and drops a fractional part; an empty value becomes "0"
                id = traderNetwork.id.toString().replace("[", "").replace("]", "").let {
                    if (it.isEmpty()) "0" else try {
                        it.toDouble().toInt().toString()
                    } catch (e: Exception) {
                        it
                    }
                },
                name = name!!,
                description = description,
                terms = terms.orEmpty(),
                minOverpayment = minOverpayment,
                minPurchaseAmount = minPurchaseAmount,
                logoUri = logo?.urlForDensity(context)?.parseValidUrl(),
                siteUri = siteUrl?.parseValidUrl(),
                saleChannels = toSaleChannel(saleChannels!!),
                categories = tradersCategories!!,
                backgroundUri = backgroundImage?.urlForDensity(context)?.parseValidUrl(),
                discount = discount,
                hotOffer = hotOffer,
                like = like,
                popularity = popularity ?: 0.0f,
                updatedAt = updatedAt,
                newPartner = newPartner,
                searchNameVariants = searchNameVariants!!,
                traderKeys = traderKeys!!
            )
        }
    }

    fun toTraderDomains(
        id: Int?,
        list: List<TraderNetwork>
    ): ArrayList<TraderDomain> {
        return list.mapTo(ArrayList<TraderDomain>(list.size)) { network ->
            toTraderDomain(id, network)
        }
    }

    companion object {
        /**
         * Транслирует список каналов продаж в [SaleChannel]
         *
         * @param collection - список каналов продаж в сетевом формате
         * @return каналы продаж в формате [SaleChannel]
         */
        fun toSaleChannel(collection: List<String>): SaleChannel = when {
            // Checked first, so "non-partner" wins over anything else: ["online", "non-partner"]
            // gives NON_PARTNER.
            collection.contains("non-partner") -> SaleChannel.NON_PARTNER
            // Must stay above the single-channel checks, or a list holding both would stop at
            // ONLINE.
            collection.contains("online") && collection.contains("offline") -> SaleChannel.ALL
            collection.contains("online") -> SaleChannel.ONLINE
            collection.contains("offline") -> SaleChannel.OFFLINE
            else -> SaleChannel.NONE
        }
    }
}
