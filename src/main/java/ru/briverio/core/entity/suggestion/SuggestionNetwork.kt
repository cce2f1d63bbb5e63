package ru.briverio.core.entity.suggestion

import com.squareup.moshi.JsonClass
import promotion.ProductKind
import ru.briverio.core.entity.trader.TraderNetwork

/** A search suggestion, told apart by "type" (MoshiFactory). */
sealed class SuggestionNetwork {

    @JsonClass(generateAdapter = true)
    class TraderNetworkWrapper(val value: TraderNetwork?) : SuggestionNetwork()

    @JsonClass(generateAdapter = true)
    class CategoryNetworkWrapper(val value: ProductKind) : SuggestionNetwork()
}
