package ru.briverio.core.entity.suggestion

import com.squareup.moshi.JsonClass
import promotion.ProductKind
import ru.briverio.core.entity.trader.TraderNetwork

/**
 * A search suggestion, chosen by its "type" label: a trader or a service category.
 */
sealed class SuggestionNetwork {

    @JsonClass(generateAdapter = true)
    data class TraderNetworkWrapper(val value: TraderNetwork?) : SuggestionNetwork()

    @JsonClass(generateAdapter = true)
    data class CategoryNetworkWrapper(val value: ProductKind) : SuggestionNetwork()
}
