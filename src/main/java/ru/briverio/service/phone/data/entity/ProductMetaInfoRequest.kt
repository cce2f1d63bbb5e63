/*
 * Request body with an optional amount, term_id and a meta_info payload of generic type T, each
 * defaulting to null.
 */
package ru.briverio.service.phone.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductMetaInfoRequest<T>(
    @Json(name = "amount") val amount: BigDecimal? = null,
    @Json(name = "term_id") val termId: String? = null,
    @Json(name = "meta_info") val metaInfo: T? = null
)
